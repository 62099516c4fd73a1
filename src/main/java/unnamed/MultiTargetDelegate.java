package unnamed;

import com.cjt2325.cameralibrary.listener.ClickListener;
import android.Manifest;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;


import com.cjt2325.cameralibrary.JCameraView;
import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.CameraActivity;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionConfig;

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
        implements ClickListener, MessageDialogListener {
    /**
     * Only the constructor, onClose and openSettings branch on kind. Every other method casts
     * target to one fixed type and throws ClassCastException for any other.
     */
    public final int kind;
    public Object target;

    /**
     * Kind 20 gets the four-byte buffer that updateDigest needs. Every other kind gets an
     * ArrayList, which the map-based list methods cannot use because they cast target to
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
     * target stays null here. addTarget, addToList and removeFromList return at once on a null
     * map, and getList and clearList swallow the resulting exception.
     */
    public MultiTargetDelegate(int kind, boolean interim) {
        this.kind = kind;
    }

    public int onItemSelected(View view, LocalMedia selection) {
        PictureSelectorFragment pictureSelector = (PictureSelectorFragment) this.target;
        // The modal-in animation plays only when confirmSelect returns 0. The value is returned
        // unchanged either way.
        int media = pictureSelector.confirmSelect(selection, view.isSelected());
        if (media == 0) {
            Animation animation = AnimationUtils.loadAnimation(pictureSelector.getContext(), R.anim.ps_anim_modal_in);
            animation.getDuration();
            view.startAnimation(animation);
        }
        return media;
    }

    public void updateDigest(byte[] messageDigest, Object obj, MessageDigest digest) {
        Integer ri = (Integer) obj;
        if (ri == null) return;
        digest.update(messageDigest);
        // The shared buffer is locked so concurrent calls cannot interleave. It is rewound first
        // because a second putInt from position 4 would overflow the four bytes.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putInt(ri).array());
        }
    }

    public void onClose() {
        // Kind 2 finishes the camera activity. All other kinds treat target as a JCameraView and
        // forward the close only when its left-button listener is set.
        switch (this.kind) {
            case 2: {
                CameraActivity cameraActivity = (CameraActivity) this.target;
                cameraActivity.finish();
                return;
            }
            default: {
                JCameraView jCameraView = (JCameraView) this.target;

                if (jCameraView.leftClickListener != null) {
                    jCameraView.leftClickListener.onClick();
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

    /**
     * Returns the item list of the slot for key. Returns null when no slot exists or anything
     * throws, including a target that is not a map.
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

    /**
     * Keeps one current object per key and mirrors it in the slot's list. The previous current is
     * removed before the new one is added. Passing the same object again does nothing. Passing
     * null drops the old current without adding anything.
     */
    public void addTarget(int key, Object target) {
        // The cast sits outside the try, so a non-map target throws here instead of being
        // swallowed.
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
     * Empties the list but keeps slot.current. A later addTarget with that same object therefore
     * sees no change and does not add it back.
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

    /** As a dialog's confirm listener (kind 6: the article page's unfollow confirm). */
    @Override
    public void onDialogClick() {
        openSettings();
    }

    public void openSettings() {
        // Kind 6 follows the article author. Other kinds open the system permission settings and
        // then reset the fragment's permission state.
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

    public Object acquire() {
        // This always throws and never returns, so target must be a String or null.
        throw new CustomRuntimeException((String) this.target);
    }

    public void removeFromList(Integer key, Object target) {
        ConcurrentHashMap dataList = (ConcurrentHashMap) this.target;
        // A null target or map is a no-op. A missing key or an absent item leaves the list
        // unchanged.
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
     * Type 1 requests galleryPermissions, type 2 file access, and type 0 camera plus audio. Any
     * other value only hides the soft input.
     */
    public void onPermissionRequest(int type) {
        ChattingActivity chattingActivity = (ChattingActivity) this.target;
        chattingActivity.hideSoftInput();
        switch (type) {
            case 1:
                new HasPermissions(chattingActivity, PermissionConfig.getReadPermissionArray(chattingActivity, SelectMimeType.ofAll())).safeGo(new ChatImagePickerListener(chattingActivity));
                return;
            case 2: {
                // Android 11 需要额外访问权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    // The dialog cannot be cancelled. Its confirm listener is a TaggedHolder of
                    // kind 4 that wraps this delegate.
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
     * Each object is added at most once per key, and a slot is created on the key's first use. A
     * null target or map does nothing.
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
     * Zooming in stops once getScale reaches maxScale, while a factor below 1 is always applied.
     * When zooming in is blocked, the translation is skipped too.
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
