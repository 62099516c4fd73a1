/*
 * Routes many unrelated UI, camera, crop, permission and digest callbacks through one object, with
 * `kind` and `target` set at construction. Every callback casts `target` to the one type it
 * expects, so the caller must pair each instance with the interface it will actually be invoked
 * through. Otherwise a ClassCastException is thrown. Only `onClose` and `openSettings` switch on
 * `kind`. The `addTarget`, `addToList`, `removeFromList`, `clearList` and `getList` group treats
 * `target` as a ConcurrentHashMap from Integer keys to CacheSlot entries. Each CacheSlot holds one
 * `current` object and an `items` list. These methods call each other and swallow any Throwable.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.CameraActivity;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.luck.picture.lib.widget.TitleBar;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropMultipleActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The delegate to allow the implementation of multiple interfaces
 */
public final class MultiTargetDelegate
        implements OnApplyWindowInsetsListener, ItemSelectedListener, CaptureListener, ItemPositionListener, DigestUpdater, ActionListener, StateListener, PreviewSelectListener,
        ClickListener, AcquireListener, PermissionListener {
    /**
     * Chooses what the one-argument constructor stores and which branch `onClose` and
     * `openSettings` take.
     */
    public final int kind;
    /**
     * Shared by every callback. Its runtime type must match the cast in whichever method is
     * invoked, and it is public so it can be replaced after construction.
     */
    public Object target;

    /**
     * Kind 20 gets the four-byte buffer that `updateDigest` reuses. Every other kind gets an empty
     * ArrayList, which the map-based methods cannot use because they cast `target` to
     * ConcurrentHashMap.
     */
    public MultiTargetDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                // four-byte buffer used to feed integer values into a digest
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }

    public MultiTargetDelegate(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The `interim` flag is ignored and `target` stays null, so any callback that dereferences it
     * throws a NullPointerException until the public field is assigned.
     */
    public MultiTargetDelegate(int kind, boolean interim) {
        this.kind = kind;
    }

    @Override
    public int onItemSelected(View view, MediaItem selection) {
        PictureSelectorFragment pictureSelector = (PictureSelectorFragment) this.target;
        int media = pictureSelector.h(selection, view.isSelected());
        if (media == 0) {
            Animation animation = AnimationUtils.loadAnimation(pictureSelector.getContext(), R.anim.ps_anim_modal_in);
            animation.getDuration();
            view.startAnimation(animation);
        }
        return media;
    }

    @Override
    public void onItemPositionChanged(int position) {
        PictureSelectorFragment pictureSelector = (PictureSelectorFragment) this.target;
        int mode = pictureSelector.d.i;
        // Taps that arrive too quickly after the previous one are dropped before the preview is
        // opened. The preview starts at the tapped position with the flag false.
        if (CommonUtils2.isRapidClick()) return;
        PictureSelectorFragment.startPreview(pictureSelector, position, false);
    }

    @Override
    public void updateDigest(byte[] messageDigest, Object obj, MessageDigest digest) {
        Integer ri = (Integer) obj;
        if (ri == null) return;
        digest.update(messageDigest);
        // The one buffer is shared across calls, so the lock keeps concurrent writers apart.
        // Rewinding to position 0 makes `putInt` overwrite bytes 0 to 3. Without the rewind, a
        // second call would overflow the four-byte buffer.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putInt(ri).array());
        }
    }

    @Override
    public void onClose() {
        switch (this.kind) {
            case 2: {
                CameraActivity cameraActivity = (CameraActivity) this.target;
                cameraActivity.finish();
                return;
            }
            default: {
                JCameraView jCameraView = (JCameraView) this.target;

                if (jCameraView.d != null) {
                    jCameraView.d.onClose();
                }
                return;
            }
        }
    }

    /** Kind 2: the camera screen's left button closes it. */
    @Override
    public void onClick() {
        onClose();
    }

    @Override
    public void onRetry() {
        // The same rapid-click guard as item taps applies here, so a burst of retry taps calls `E`
        // at most once per guard window.
        if (CommonUtils2.isRapidClick()) return;
        PictureSelectorFragment pictureSelector = (PictureSelectorFragment) this.target;
        pictureSelector.E();
    }

    @Override
    public void onRelease() {
        // Does nothing when `g` is unset.
        PreviewImageHolder previewImage = (PreviewImageHolder) this.target;
        if (previewImage.g != null) {
            previewImage.g.b();
        }
    }

    @Override
    public void onShow() {
        PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) this.target;
        int currentItem = previewFragment.k.getCurrentItem();
        BasePreviewHolder currentHolder = previewFragment.l.b(currentItem);
        if (currentHolder == null) {
            return;
        }
        if (currentHolder.f.getVisibility() == View.GONE) {
            currentHolder.f.setVisibility(View.VISIBLE);
        }
        if (currentHolder instanceof PreviewVideoHolder) {
            PreviewVideoHolder videoHolder = (PreviewVideoHolder) currentHolder;
            if (videoHolder.h.getVisibility() == View.VISIBLE) {
                videoHolder.h.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHide() {
        PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) this.target;
        int currentItem = previewFragment.k.getCurrentItem();
        BasePreviewHolder currentHolder = previewFragment.l.b(currentItem);
        if (currentHolder == null) {
            return;
        }
        // Indexes the media list with the pager's current item, which assumes that list positions
        // and pager pages line up.
        MediaItem currentMedia = (MediaItem) previewFragment.i.get(previewFragment.k.getCurrentItem());
        int mediaCutWidth;
        int mediaCutHeight;
        if (currentMedia.isCropped() && currentMedia.cropWidth > 0 && currentMedia.cropHeight > 0) {
            mediaCutWidth = currentMedia.cropWidth;
            mediaCutHeight = currentMedia.cropHeight;
        } else {
            mediaCutWidth = currentMedia.width;
            mediaCutHeight = currentMedia.height;
        }
        if (MediaStoreHelper.isLongImage(mediaCutWidth, mediaCutHeight)) {
            currentHolder.f.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            currentHolder.f.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (currentHolder instanceof PreviewVideoHolder) {
            PreviewVideoHolder previewVideoHolder = (PreviewVideoHolder) currentHolder;
            // A hidden `h` on a video holder is shown again unless the current holder's `i()`
            // reports true.
            if (previewVideoHolder.h.getVisibility() == View.GONE) {
                if (previewFragment.l != null) {
                    BasePreviewHolder viewHolder = previewFragment.l.b(previewFragment.k.getCurrentItem());
                    if (viewHolder != null && viewHolder.i()) return;
                }
                previewVideoHolder.h.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the slot's own `items` list rather than a copy. It returns null when the key has no
     * slot or when anything throws, for example when `target` is not a map.
     */
    public List getList(int key) {
        try {
            CacheSlot queueItem = ((ConcurrentHashMap<Integer, CacheSlot>) this.target).get(Integer.valueOf(key));
            if (queueItem != null) {
                return queueItem.items;
            }
        } catch (Throwable ignored) {
            // nothing
        }
        return null;
    }

    @Override
    public void onProgressChanged(float slideOffset) {
        PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) this.target;
        for (int index = 0; index < previewFragment.F.size(); index++) {
            if (!(previewFragment.F.get(index) instanceof TitleBar)) {
                ((View) previewFragment.F.get(index)).setAlpha(slideOffset);
            }
        }
    }

    /**
     * Keeps one `current` object per key and mirrors it into `items`. For example, addTarget(3, A)
     * and then addTarget(3, B) turns items [A] into [B]. Passing the same object again is a no-op.
     * Passing null removes the old object and stores null as current, and `addToList` ignores the
     * null.
     */
    public void addTarget(int key, Object target) {
        ConcurrentHashMap dataList = (ConcurrentHashMap) this.target;
        if (dataList == null) return;
        try {
            int index = Integer.valueOf(key);
            CacheSlot slot = (CacheSlot) dataList.get(index);
            if (slot == null) dataList.putIfAbsent(index, slot = new CacheSlot());
            if (slot.current != target) {
                this.removeFromList(key, slot.current);
                slot.current = target;
                this.addToList(key, target);
            }
        } catch (Throwable ignored) {
            // nothing
        }
    }

    /**
     * Empties the key's list but keeps its slot and its `current` reference. A later `addTarget`
     * with that same object therefore sees no change and does not re-add it.
     */
    public void clearList(Integer key) {
        ConcurrentHashMap dataList = (ConcurrentHashMap) this.target;
        try {
            if (dataList.containsKey(key)) {
                CacheSlot slot = (CacheSlot) dataList.get(key);
                if (slot != null) {
                    List list = slot.items;
                    if (list != null) list.clear();
                }
            }
        } catch (Throwable ignored) {
            // nothing
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onError(Throwable t) {
        UCropFragment uCropFragment = (UCropFragment) this.target;
        CropCallback callback = uCropFragment.a;
        UCropMultipleActivity uCropActivity = (UCropMultipleActivity) callback;
        uCropActivity.k(UCropFragment.a(t));
    }

    @Override
    public void onCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        UCropFragment uCropFragment = (UCropFragment) this.target;
        CropCallback callback = uCropFragment.a;
        UCropMultipleActivity uCropActivity = (UCropMultipleActivity) callback;
        float currentAspectRatio = uCropFragment.i.getTargetAspectRatio();
        Uri tempUri = (Uri) uCropFragment.getArguments().getParcelable("com.yalantis.ucrop.InputUri");
        Intent putIntent = new Intent()
                .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                .putExtra("com.yalantis.ucrop.CropAspectRatio", currentAspectRatio)
                .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                .putExtra("com.yalantis.ucrop.OffsetX", offsetX)
                .putExtra("com.yalantis.ucrop.OffsetY", offsetY)
                .putExtra("com.yalantis.ucrop.CropInputOriginal", CropFileUtils.isContent(tempUri.toString()) || CropFileUtils.isHttp(tempUri.toString()) ? tempUri.toString() : tempUri.getPath());
        BitmapCompressor callupData = new BitmapCompressor(Activity.RESULT_OK, putIntent);
        uCropActivity.k(callupData);
        UCropMultipleActivity uCropMultipleActivity = (UCropMultipleActivity) uCropFragment.a;
        // Clears `h` and invalidates the options menu so the host activity rebuilds its menu after
        // the result is delivered.
        uCropMultipleActivity.h = false;
        uCropMultipleActivity.supportInvalidateOptionsMenu();
    }

    @Override
    public void openSettings() {
        switch (this.kind) {
            case 6: {
                FindArticleDetailsActivity articleDetailsActivity = (FindArticleDetailsActivity) this.target;
                articleDetailsActivity.followAuthor();
                return;
            }
            default: {
                StagingPermissionCallback cameraPermissionDelegate = (StagingPermissionCallback) this.target;
                StagingFragment cameraFragment = cameraPermissionDelegate.fragment;
                PermissionUtil.gotoPermissionSettings(cameraFragment.getActivity());
                StagingFragment.resetPermissionState(cameraFragment);
                return;
            }
        }
    }

    @Override
    public Object acquire() {
        throw new CustomRuntimeException((String) this.target);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WindowInsetsCompat newInsets = ViewCompat.getFitsSystemWindows(appBarLayout) ? windowInsets : null;
        boolean changes =
                !ObjectsCompat.equals(appBarLayout.g, newInsets);
        if (changes) {
            appBarLayout.g = newInsets;
            boolean insets =
                    appBarLayout.p != null && appBarLayout.getTopInset() > 0;
            appBarLayout.setWillNotDraw(!insets);
            appBarLayout.requestLayout();
        }
        return windowInsets;
    }

    @Override
    public void onPreviewSelected(Object selection) {
        com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment previewFragment =
                (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment) this.target;
        com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment.applyPreviewResult(previewFragment, (int[]) selection);
    }

    @Override
    public void onCancel() {
        PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) this.target;
        if (previewFragment.u && previewFragment.q() && previewFragment.S()) {
            previewFragment.w();
        } else {
            previewFragment.r();
        }
    }

    @Override
    public void onDismiss() {
        PictureSelectorPreviewFragment previewFragment = (PictureSelectorPreviewFragment) this.target;
        int position = previewFragment.t ? previewFragment.p + 1 : previewFragment.p;
        ItemViewParams mediaCapacity = ItemViewParamsStore.getItemViewParams(position);
        if (mediaCapacity == null) return;
        BasePreviewHolder holder = previewFragment.l.b(previewFragment.k.getCurrentItem());
        if (holder != null) {
            ViewGroup.LayoutParams imageParams = holder.f.getLayoutParams();
            imageParams.width = mediaCapacity.width;
            imageParams.height = mediaCapacity.height;
            holder.f.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Ignores a null object or a null map. Only the first element equal to `target` is removed,
     * and a missing key or slot leaves everything unchanged.
     */
    public void removeFromList(Integer key, Object target) {
        ConcurrentHashMap dataList = (ConcurrentHashMap) this.target;
        if (target == null || dataList == null) return;
        try {
            if (dataList.containsKey(key)) {
                CacheSlot slot = (CacheSlot) dataList.get(key);
                if (slot != null) {
                    List list = slot.items;
                    if (list != null && list.contains(target)) list.remove(target);
                }
            }
        } catch (Throwable ignored) {
            // nothing
        }
    }

    /**
     * Hides the soft keyboard before any permission flow starts. Type 1 asks for gallery
     * permissions and type 0 for camera plus microphone. Any other type only hides the keyboard.
     */
    public void onPermissionRequest(int type) {
        ChattingActivity chattingActivity = (ChattingActivity) this.target;
        chattingActivity.hideSoftInput();
        switch (type) {
            case 1:
                new HasPermissions(chattingActivity, UCropDevelopConfig.galleryPermissions).safeGo(new ChatImagePickerListener(chattingActivity));
                return;
            case 2: {
                // Android 11 需要额外访问权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    TaggedHolder tag = new TaggedHolder(4, this);
                    MessageCustomDialog messageCustomDialog =
                            new MessageCustomDialog();
                    messageCustomDialog.title =
                            "请允许示例应用访问文件权限";
                    messageCustomDialog.note = null;
                    messageCustomDialog.cancelListener = null;
                    messageCustomDialog.confirmListener = tag;
                    messageCustomDialog.confirmText = "确认";
                    messageCustomDialog.cancelText = "取消";
                    messageCustomDialog.setCancelable(false);
                    messageCustomDialog.showDialog(chattingActivity.getSupportFragmentManager());
                } else {
                    new HasPermissions(chattingActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE).safeGo(new ChatFilePickerListener(chattingActivity));
                }
                return;
            }
            case 0:
                new HasPermissions(chattingActivity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).safeGo(new ChattingPermissionListener(chattingActivity));
        }
    }

    /**
     * Creates the key's slot on demand. Because of the equals-based `contains` check, the list
     * never holds two equal entries.
     */
    public void addToList(Integer key, Object target) {
        ConcurrentHashMap dataList = (ConcurrentHashMap) this.target;
        if (target == null || dataList == null) return;
        try {
            int index = Integer.valueOf(key);
            CacheSlot slot = (CacheSlot) dataList.get(index);
            if (slot == null) dataList.putIfAbsent(index, slot = new CacheSlot());
            List list = slot.items;
            if (list != null && !list.contains(target)) list.add(target);
        } catch (Throwable ignored) {
            // nothing
        }
    }

    /**
     * Scales about the pivot and then translates, but only while the current scale is below
     * `maxScale` or when the factor is below 1. At scale 3 with a maximum of 3, a factor of 1.1 is
     * skipped, including its pan, while 0.9 is applied.
     */
    public void applyTransform(float sizeChangeFactor, float pivotX, float pivotY, float offsetX, float offsetY) {
        AnimatorHost animatablePhoto = (AnimatorHost) this.target;
        Matrix matrix = animatablePhoto.matrix;
        if (animatablePhoto.getScale() < animatablePhoto.maxScale || sizeChangeFactor < 1.0F) {
            // Scale
            matrix.postScale(sizeChangeFactor, sizeChangeFactor, pivotX, pivotY);

            // Translate
            matrix.postTranslate(offsetX, offsetY);

            // Apply transforms
            animatablePhoto.applyMatrix();
        }
    }
}
