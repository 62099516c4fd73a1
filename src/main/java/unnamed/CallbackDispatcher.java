/*
 * Combines many unrelated callback, factory and reader interfaces in one class, whose behavior
 * depends on the object stored in target and, in a few methods, on the kind code. Each constructor
 * fixes kind and target. Each method casts target to the type it needs, so an instance answers
 * only the calls that match what it was built with; any other call throws ClassCastException. Most
 * methods forward events to the target: camera layout events, picture selector and preview events,
 * and crop results. Other forms read big-endian bytes, recycle pooled objects or copy streams, and
 * two helpers write and read download records as JSON under the keys a to d.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.cjt2325.cameralibrary.CaptureLayout;
import com.evdania.szgl.adapter.find.GridImageAdapter;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.fragments.SessionFragment;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.ClockInLocationPermissionListener;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.TitleBar;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackDispatcher implements MessageDialogListener, PermissionGrantCallback, MapStateCallback, Releasable, RefreshListener, SelectionResultListener, HeaderReader, DataEncoder, StateListener, ActivityResultCallback, LoaderFactory, FetcherFactory, CropResultCallback, CancelCallback, TitleArrowListener {
    /**
     * Set once at construction. onPermissionDenied and createLoader switch on it, and the int
     * constructor uses it to pick which container to create.
     */
    public final int kind;
    /**
     * The object every callback acts on. It is cast to the method's expected type on each call, so
     * its real type decides which methods can be used.
     */
    public Object target;

    /**
     * Creates a fresh container for target: kind 2 gets an empty ArrayDeque, which recycleItem
     * uses as its free list; kind 16 gets a BoundedCache of 3; every other kind gets a
     * CopyOnWriteArrayList.
     */
    public CallbackDispatcher(int type) {
        this.kind = type;
        switch (type) {
            case 2: {
                char[] charTable = Utils.CHAR_TABLE;
                target = new ArrayDeque<>(0);
                return;
            }
            case 16:
                target = new BoundedCache(3);
                return;
            default:
                target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Reads strings under "a", "b" and "c" and a string array under "d", then builds the record
     * with "c" as its buffer and "d" as its SDK packages. optString yields "" for a missing key. A
     * null argument gives null, and so does any throwable inside the try: a missing "d" makes
     * optJSONArray return null, and its length() call then throws.
     */
    public static DownloadRecord parseJson(JSONObject jSONObject) {
        if (jSONObject != null) {
            try {
                String optString = jSONObject.optString("a");
                String optString2 = jSONObject.optString("b");
                String optString3 = jSONObject.optString("c");
                ArrayList arrayList = new ArrayList();
                JSONArray optJSONArray = jSONObject.optJSONArray("d");
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.getString(i));
                }
                AuthTaskDownload sp = new AuthTaskDownload(optString, optString2, optString, 5);
                sp.buffer = optString3;
                sp.setSdkPackages((String[]) arrayList.toArray(new String[0]));
                return sp.buildRecord();
            } catch (Throwable th) {
            }
        }
        return null;
    }

    /**
     * Wraps the one record in a list, turns each entry into a JSON object using the same a to d
     * keys that parseJson reads, and stores the resulting array string through RecordStorage under
     * the key "rbck".
     */
    public void saveRecords(Context context, DownloadRecord downloadRecord) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(downloadRecord);
        JSONArray jSONArray;
        String str;

        JSONObject jSONObject;
        int i;
        int i2 = 0;
        if (arrayList.size() == 0) {
            jSONArray = new JSONArray();
        } else {
            JSONArray jSONArray2 = new JSONArray();

            int size = arrayList.size();
            while (i2 < size) {

                DownloadRecord record = (DownloadRecord) arrayList.get(i2);
                i2++;
                jSONObject = new JSONObject();
                // A JSONException only prints a trace, and the partly filled object is still
                // appended below. Other exceptions from the record's getters are not caught and
                // leave the method.
                try {
                    jSONObject.put("a", record.getName());
                    jSONObject.put("b", record.label);
                    jSONObject.put("c", record.getBuffer());
                    JSONArray jSONArray3 = new JSONArray();

                    for (i = 0; i < record.getSdkPackages().length; i++) {
                        jSONArray3.put(record.getSdkPackages()[i]);
                    }
                    jSONObject.put("d", jSONArray3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jSONArray2.put(jSONObject);
            }

            jSONArray = jSONArray2;
        }
        str = jSONArray.toString();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // target is passed as the record argument of the store call, next to the context, the key
        // and the serialized array.
        RecordStorage.put(context, (DownloadRecord) target, "rbck", str);
    }

    /**
     * Does nothing when target is null; otherwise target must be a DownloadTask.
     */
    public void release2() {
        DownloadTask task = (DownloadTask) target;
        if (task != null) {
            task.release();
        }
    }

    /**
     * Clears the parser's raw data and header before pooling it, so a parked parser keeps no
     * reference to its last input. The method is synchronized because ArrayDeque is not
     * thread-safe. It needs the kind 2 form of this class.
     */
    public synchronized void recycleItem(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) target).offer(parser);
    }

    /**
     * Kind 9 form: target is a new OpenCommonManager that holds the given context.
     */
    public CallbackDispatcher(Context context) {
        this.kind = 9;
        this.target = new OpenCommonManager();
        ((OpenCommonManager) target).context = context;
    }

    @Override
    public void setRotation(float f) {
        // Forwards only when the layout has a MapStateCallback in its field a; otherwise the
        // rotation is dropped.
        MapStateCallback mapStateCallback = ((CaptureLayout) target).a;
        if (mapStateCallback != null) {
            mapStateCallback.setRotation(f);
        }
    }

    @Override
    public void onTimeChanged(long j) {
        CaptureLayout captureLayout = (CaptureLayout) target;
        MapStateCallback mapStateCallback = captureLayout.a;
        if (mapStateCallback != null) {
            mapStateCallback.onTimeChanged(j);
        }
        // Runs whether or not a listener received the event.
        captureLayout.b();
    }

    @Override
    public void onStart() {
        CaptureLayout captureLayout = (CaptureLayout) target;
        MapStateCallback mapStateCallback = captureLayout.a;
        if (mapStateCallback != null) {
            mapStateCallback.onStart();
        }
        captureLayout.b();
    }

    /**
     * Forwards to the activity's releasable, and does nothing when none is set.
     */
    @Override
    public void release() {
        Releasable releasable = ((VideoRecordActivity) target).releasable;
        if (releasable != null) {
            releasable.release();
        }
    }

    @Override
    public void onDurationChanged(long j) {
        CaptureLayout captureLayout = (CaptureLayout) target;
        MapStateCallback mapStateCallback = captureLayout.a;
        if (mapStateCallback != null) {
            mapStateCallback.onDurationChanged(j);
        }
        // Both calls run in this order even when no listener is set; onTimeChanged and onStart
        // make only the first of the two.
        captureLayout.b();
        captureLayout.c();
    }

    @Override
    public void onCancel2() {
        ((PictureCommonFragment) target).n(SelectorConstants.CLOSE_CODE);
    }

    @Override
    public void onStop() {
        // Unlike onStart, it forwards only and makes no follow-up call on the layout.
        MapStateCallback mapStateCallback = ((CaptureLayout) target).a;
        if (mapStateCallback != null) {
            mapStateCallback.onStop();
        }
    }

    @Override
    public void showImageArrow() {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) target;
        // getClass() on d throws NullPointerException if d is null, before the arrow is rotated
        // with true; hideImageArrow passes false.
        pictureSelectorFragment.d.getClass();
        CipherUtil.rotateArrow(pictureSelectorFragment.k.getImageArrow(), true);
    }

    @Override
    public void onProgressChanged(float f) {
        // Sets alpha f on every entry except TitleBar instances, so the title bar keeps whatever
        // alpha it already has while the other views fade.
        ArrayList list = ((PictureSelectorPreviewFragment) target).F;
        for (int i = 0; i < list.size(); i++) {
            if (!(list.get(i) instanceof TitleBar)) {
                ((View) list.get(i)).setAlpha(f);
            }
        }
    }

    @Override
    public void onSelectedChanged(ArrayList arrayList) {
        EditCircleArticleActivity activity = (EditCircleArticleActivity) target;
        int defaultValue = EditCircleArticleActivity.DEFAULT_VALUE;
        if (arrayList.size() > 0) {

            // The mode is fixed once: after an image or video is picked first, isPickerEnabled is
            // false and later selections skip this block.
            if (activity.isPickerEnabled) {
                // the first picked item decides between image and video mode
                if (MediaUtils.isImage(((MediaItem) arrayList.get(0)).mimeType)) {
                    activity.isImageMode = true;
                    activity.isPickerEnabled = false;
                    activity.maxSelectCount = 9;
                    activity.adapter.maxCount = 9;
                } else if (MediaUtils.isVideo(((MediaItem) arrayList.get(0)).mimeType)) {
                    activity.isImageMode = false;
                    activity.isPickerEnabled = false;
                    activity.maxSelectCount = 1;
                    activity.adapter.maxCount = 1;
                } else {
                    // Any other type shows a toast and returns before the grid and the publish
                    // button are updated.
                    ToastHelper.show("请选择图片或视频");
                    return;
                }
            }
            GridImageAdapter adapter = activity.adapter;
            // The number of rows removed depends on the old image count, plus one when the new
            // selection fills maxCount. For example, with 4 old images, 9 new items and a maximum
            // of 9, rows 0 to 4 are removed and 9 rows are inserted.
            boolean full = arrayList.size() == adapter.maxCount;
            int size = adapter.images.size();
            activity.adapter.notifyItemRangeRemoved(0, full ? size + 1 : size);
            activity.adapter.images.clear();
            activity.adapter.images.addAll(arrayList);
            activity.adapter.notifyItemRangeInserted(0, arrayList.size());
        }
        // Runs for an empty selection too; only the grid update depends on having items.
        activity.updatePublishButton();
    }

    @Override
    public void onShow() {
        PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
        // Works only on the holder of the current page; with no holder it does nothing.
        BasePreviewHolder holder = pictureSelectorPreviewFragment.l.b(pictureSelectorPreviewFragment.k.getCurrentItem());
        if (holder != null) {
            // 8 is View.GONE and 0 is View.VISIBLE: the PhotoView is shown if gone, and a video
            // holder's h view is hidden if it is visible.
            if (holder.f.getVisibility() == 8) {
                holder.f.setVisibility(0);
            }
            if (!(holder instanceof PreviewVideoHolder)) {
                return;
            }
            ImageView imageView = ((PreviewVideoHolder) holder).h;
            if (imageView.getVisibility() != 0) {
                return;
            }
            imageView.setVisibility(8);
        }
    }

    @Override
    public void onHide() {
        PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
        BasePreviewHolder holder = pictureSelectorPreviewFragment.l.b(pictureSelectorPreviewFragment.k.getCurrentItem());
        if (holder != null) {
            MediaItem mediaItem = (MediaItem) pictureSelectorPreviewFragment.i.get(pictureSelectorPreviewFragment.k.getCurrentItem());
            int i;
            int i2;
            // use the cropped size only when both cropped dimensions are known
            if (!mediaItem.isCropped() || (i = mediaItem.cropWidth) <= 0 || (i2 = mediaItem.cropHeight) <= 0) {
                // For example, a cropped item with a crop width of 400 and a crop height of 0
                // falls back to the original width and height.
                i = mediaItem.width;
                i2 = mediaItem.height;
            }
            PhotoView photoView = holder.f;
            // Images that MediaStoreHelper reports as long are center-cropped; all others are fit
            // inside the view.
            if (MediaStoreHelper.isLongImage(i, i2)) {
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            if (!(holder instanceof PreviewVideoHolder)) {
                return;
            }
            ImageView imageView = ((PreviewVideoHolder) holder).h;
            pictureSelectorPreviewFragment.d.getClass();
            // h is shown again only if it is currently GONE and the current holder's i() is not
            // true. && stops at a null holder, so i() is never called on null.
            if (imageView.getVisibility() != 8) {
                return;
            }
            PicturePreviewAdapter adapter = pictureSelectorPreviewFragment.l;
            if (adapter != null) {
                BasePreviewHolder currentHolder = adapter.b(pictureSelectorPreviewFragment.k.getCurrentItem());
                if (currentHolder != null && currentHolder.i()) {
                    return;
                }
            }
            imageView.setVisibility(0);
        }
    }

    @Override
    public void onReset() {
        // Forwards only; with no listener the reset is dropped.
        MapStateCallback mapStateCallback = ((CaptureLayout) target).a;
        if (mapStateCallback != null) {
            mapStateCallback.onReset();
        }
    }

    /** Reads two bytes as a big-endian unsigned value. */
    @Override
    public int readUint16() throws EndOfDataException {
        // The high byte is read in its own statement first, so the first buffer byte lands in bits
        // 8 to 15: the bytes 0x01 and 0x02 give 258. If the second read throws, the first byte has
        // already been consumed.
        int high = readUint8() << 8;
        return readUint8() | high;
    }

    /** Kind 10: the launcher's 仍不同意 button. */
    @Override
    public void onDialogClick() {
        // The result follows the kind switch in onPermissionDenied.
        onPermissionDenied();
    }

    @Override
    public void onPermissionDenied() {
        // Kind 1 and kind 4 have their own branches. Every other kind treats target as a
        // LauncherActivity and shows a dialog that cannot be cancelled.
        switch (kind) {
            case 1: {
                AttentionUserDetailsActivity activity1 = (AttentionUserDetailsActivity) target;
                int defaultType = AttentionUserDetailsActivity.DEFAULT_FLAG;
                // The profile page's unfollow confirm, as its follow button's own dialog does.
                activity1.followMember();
                return;
            }
            case 4: {
                ClockInActivity activity = ((ClockInLocationPermissionListener) target).activity;
                // Kind 4 wraps the activity in a ClockInLocationPermissionListener, so the
                // activity is read from that listener.
                PermissionUtil.gotoPermissionSettings(activity);
                // The flag is cleared before removal, so a second denial does not try to remove
                // the description view again.
                if (activity.permissionDescriptionShown) {
                    activity.permissionDescriptionShown = false;
                    ImageSelectorUtils.removePermissionDescription(activity.binding.j);
                }
                return;
            }
            default: {
                FragmentActivity activity2 = (LauncherActivity) target;
                int resultCode = LauncherActivity.defaultResultCode;

                // Both use type 11 and wrap the same activity; they become the cancel and confirm
                // actions of the dialog below.
                ResumeToken resume = new ResumeToken(11, activity2);
                ObjectPool listener = new ObjectPool(11, activity2);

                MessageCustomDialog dialog = new MessageCustomDialog();
                dialog.title = "要不再想想？";
                dialog.note = null;
                dialog.cancelListener = resume;
                dialog.confirmListener = listener;
                dialog.confirmText = "再次查看";
                dialog.cancelText = "退出应用";
                dialog.setCancelable(false);
                dialog.showDialog(activity2.getSupportFragmentManager());

                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // A null or empty list goes to A() and adds no results.
        List<Uri> list = (List) obj;
        PictureSelectorSystemFragment pictureSelectorSystemFragment = (PictureSelectorSystemFragment) target;
        if (list == null || list.size() == 0) {
            pictureSelectorSystemFragment.A();
            return;
        }
        for (int i2 = 0; i2 < list.size(); i2++) {
            MediaItem mb = pictureSelectorSystemFragment.a(((Uri) list.get(i2)).toString());
            // When ByteCompressor.isAtLeastQ() is true the item keeps its path; otherwise its
            // realPath becomes the path.
            mb.path = ByteCompressor.isAtLeastQ() ? mb.path : mb.realPath;
            pictureSelectorSystemFragment.d.selectedResults.add(mb);
        }
        // j() is called once, after all picked items have been added to selectedResults.
        pictureSelectorSystemFragment.j();
    }

    @Override
    public void onGranted() {
        PictureCommonFragment pictureCommonFragment = (PictureCommonFragment) target;
        // Returns without doing anything once NetworkUtil reports the host activity as destroyed.
        if (NetworkUtil.isDestroyed(pictureCommonFragment.getActivity())) {
            return;
        }
        pictureCommonFragment.B(false, null);
        // When a camera interceptor is configured, z(1) runs instead of the built-in capture
        // intent.
        if (pictureCommonFragment.d.cameraInterceptor != null) {
            pictureCommonFragment.z(1);
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Nothing is launched when no installed app resolves the image-capture intent.
        if (intent.resolveActivity(pictureCommonFragment.getActivity().getPackageManager()) != null) {
            pictureCommonFragment.k();
            pictureCommonFragment.d.getClass();
            String serviceTag = ForegroundService.a;
            Context context = pictureCommonFragment.k();
            SelectionConfig pictureSelectionConfig = pictureCommonFragment.d;
            String str = pictureSelectionConfig.cameraFileName;

            // An empty configured name stays "". Otherwise the current time in milliseconds and
            // "_" are put in front, unless exactFileName is set: "photo.jpg" becomes
            // "<millis>_photo.jpg".
            if (TextUtils.isEmpty(str)) {
                str = "";
            } else {
                if (!pictureSelectionConfig.exactFileName) {
                    str = System.currentTimeMillis() + "_" + str;
                }
            }
            Uri uri;
            // With no cameraDir and isAtLeastQ() true, MediaStore creates the entry; otherwise a
            // File is created through OsUtils and turned into a Uri.
            if (ByteCompressor.isAtLeastQ() && TextUtils.isEmpty(pictureSelectionConfig.cameraDir)) {
                // scoped storage: let MediaStore create the output entry
                String str2 = pictureSelectionConfig.imageMimeType;
                Context applicationContext = context.getApplicationContext();
                Uri[] uriArr = {null};
                String externalStorageState = Environment.getExternalStorageState();
                String dateTaken = TextValues.of(System.currentTimeMillis());
                ContentValues values = new ContentValues(3);
                // A name that is empty or has no dot gets a generated name with the IMG_ prefix.
                // Otherwise the extension is removed, so "shot.jpg" becomes "shot".
                if (TextUtils.isEmpty(str)) {
                    values.put("_display_name", FileNames.withPrefix("IMG_"));
                } else if (str.lastIndexOf(".") == -1) {
                    values.put("_display_name", FileNames.withPrefix("IMG_"));
                } else {
                    values.put("_display_name", str.replaceAll(str.substring(str.lastIndexOf(".")), ""));
                }
                // The MIME type falls back to image/jpeg when the configured type is empty or
                // starts with "video".
                values.put("mime_type", TextUtils.isEmpty(str2) || str2.startsWith("video") ? "image/jpeg" : str2);
                if (ByteCompressor.isAtLeastQ()) {
                    values.put("datetaken", dateTaken);
                    values.put("relative_path", "DCIM/Camera");
                }
                // The entry goes into external storage only when the storage state is exactly
                // "mounted"; otherwise it goes into internal storage.
                if (externalStorageState.equals("mounted")) {
                    uriArr[0] = applicationContext.getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    uriArr[0] = applicationContext.getContentResolver()
                            .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
                }
                uri = uriArr[0];
                // A failed insert stores "" in cameraPath and leaves uri null.
                pictureSelectionConfig.cameraPath = uri != null ? uri.toString() : "";
            } else {
                File file = OsUtils.createCameraFile(context, 1, str, pictureSelectionConfig.imageFormat, pictureSelectionConfig.cameraDir);
                pictureSelectionConfig.cameraPath = file.getAbsolutePath();
                uri = OsUtils.toUri(context, file);
            }

            // A null uri ends the method without starting the camera.
            if (uri != null) {
                if (pictureCommonFragment.d.frontCamera) {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                // "output" is the MediaStore.EXTRA_OUTPUT key, so the capture is written to the
                // location that cameraPath recorded above.
                intent.putExtra("output", uri);
                pictureCommonFragment.startActivityForResult(intent, 909);
            }
        }
    }

    @Override
    public void onRefresh() {
        SessionFragment sessionFragment = (SessionFragment) target;
        int defaultType = SessionFragment.defaultType;
        // Reloads the user info first and then the session list.
        sessionFragment.loadUserInfo();
        sessionFragment.loadSessionList();
    }

    @Override
    public void onDismiss() {
        PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
        // The lookup index is p, plus one when t is true; without view params the method returns
        // early.
        ViewParams params = ItemViewParams.get(pictureSelectorPreviewFragment.t ? pictureSelectorPreviewFragment.p + 1 : pictureSelectorPreviewFragment.p);
        if (params == null) {
            return;
        }
        BasePreviewHolder holder = pictureSelectorPreviewFragment.l.b(pictureSelectorPreviewFragment.k.getCurrentItem());
        if (holder == null) {
            return;
        }
        // The holder's PhotoView takes the stored width and height and is center-cropped.
        holder.f.getLayoutParams().width = params.width;
        holder.f.getLayoutParams().height = params.height;
        holder.f.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void hideImageArrow() {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) target;
        pictureSelectorFragment.d.getClass();
        CipherUtil.rotateArrow(pictureSelectorFragment.k.getImageArrow(), false);
    }

    @Override
    public void onCropFinished(Uri uri, int i, int i2, int i3, int i4) {
        UCropActivity uCropActivity = (UCropActivity) target;
        // The reported aspect ratio comes from the crop view's target aspect ratio, not from the
        // width and height values passed in.
        float targetAspectRatio = uCropActivity.p.getTargetAspectRatio();
        Uri uri2 = (Uri) uCropActivity.getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
        // i and i2 become the OffsetX and OffsetY extras; i3 and i4 become the image width and
        // height.
        Intent putExtra = new Intent().putExtra("com.yalantis.ucrop.OutputUri", uri).putExtra("com.yalantis.ucrop.CropAspectRatio", targetAspectRatio).putExtra("com.yalantis.ucrop.ImageWidth", i3).putExtra("com.yalantis.ucrop.ImageHeight", i4).putExtra("com.yalantis.ucrop.OffsetX", i).putExtra("com.yalantis.ucrop.OffsetY", i2);
        SimpleDateFormat simpleDateFormat = UriChecks.DATE_FORMAT;
        // -1 is Activity.RESULT_OK. CropInputOriginal holds the input Uri as a string for content
        // or remote Uris, and only its path otherwise.
        uCropActivity.setResult(-1, putExtra.putExtra("com.yalantis.ucrop.CropInputOriginal", (UriChecks.isContent(uri2.toString()) || UriChecks.isRemote(uri2.toString())) ? uri2.toString() : uri2.getPath()));
        uCropActivity.finish();
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // The skip is clamped to what remains: with 10 bytes left, skip(25) advances 10 and
        // returns 10.
        long min = Math.min(byteBuffer.remaining(), j);
        byteBuffer.position((int) (byteBuffer.position() + min));
        return min;
    }

    /**
     * Borrows a 64 KiB byte array from the pool and copies the stream into the file in chunks of
     * that size. It returns true only if the copy and the close both succeed. The input stream is
     * not closed here.
     */
    @Override
    public boolean writeStream(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) target;
        byte[] bArr = (byte[]) pool.get(byte[].class, 65536);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(bArr)) != -1) {
                outputStream.write(bArr, 0, read);
            }
            // Closing inside try means a failed close returns false; the second close in finally
            // does nothing on an already closed FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Failures are logged only when the DEBUG level (3) is enabled for the tag; the method
            // then returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            pool.put(bArr);
        }
        return success;
    }

    @Override
    public ResourceFetcher createFetcher(Uri uri) {
        // target is used as the ContentResolver, together with mode 1.
        return new ContentFetcher(uri, (ContentResolver) target, 1);
    }

    @Override
    public short readUint8() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 turns signed bytes into 0 to 255: the byte -1 gives 255. With
            // nothing left it throws, and the position does not move.
            return (short) (byteBuffer.get() & 255);
        }
        throw new EndOfDataException();
    }

    @Override
    public void onCancel() {
        PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) target;
        // && evaluates left to right, so q() runs only when u is set, and R() runs only when q()
        // also holds.
        if (pictureSelectorPreviewFragment.u && pictureSelectorPreviewFragment.q() && pictureSelectorPreviewFragment.R()) {
            pictureSelectorPreviewFragment.w();
            return;
        }
        pictureSelectorPreviewFragment.r();
    }

    @Override
    public DataLoader createLoader(LoaderRegistry loaderRegistry) {
        // Kind 17 uses target as Resources and the registry's Uri-to-InputStream loader. Every
        // other kind wraps this dispatcher in a ContentUriLoader.
        switch (kind) {
            case 17:
                return new ResourceIdLoader((Resources) target, loaderRegistry.build(Uri.class, InputStream.class));
            default:
                return new ContentUriLoader(this);
        }
    }

    @Override
    public void onCropError(Throwable th) {
        UCropActivity uCropActivity = (UCropActivity) target;
        // The error goes to i(th) first, and then the activity finishes.
        uCropActivity.i(th);
        uCropActivity.finish();
    }

    /**
     * target stays null, so methods that cast it cannot be used until it is set.
     */
    public CallbackDispatcher(int type, boolean unused) {
        kind = type;
    }

    public CallbackDispatcher(int type, Object target) {
        kind = type;
        this.target = target;
    }

    public CallbackDispatcher(ByteBuffer buffer) {
        kind = 6;
        this.target = buffer;
        // Sets the order on the caller's buffer itself. readUint16 builds its value byte by byte,
        // so its result does not depend on this setting.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
