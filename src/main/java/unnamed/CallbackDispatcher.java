package unnamed;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.luck.picture.lib.permissions.PermissionResultCallback;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.im.fragments.SessionFragment;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.PermissionUtil;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.ClockInLocationPermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One class serves many callback interfaces. Each method casts target to the type it expects, so
 * it only works when target was set to that type; otherwise it throws ClassCastException. kind
 * picks the branch in the constructors and in the switch methods.
 */
public final class CallbackDispatcher implements MessageDialogListener, PermissionResultCallback, MapStateCallback, Releasable, RefreshListener, HeaderReader, Encoder, StateListener, ActivityResultCallback, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory {
    public final int kind;
    public Object target;

    /**
     * Kind 2 gets an empty deque, used as the pool for recycleItem. Kind 16 gets a Glide LruCache of
     * 3. Every other kind gets a CopyOnWriteArrayList.
     */
    public CallbackDispatcher(int type) {
        this.kind = type;
        switch (type) {
            case 2: {
                target = new ArrayDeque<>(0);
                return;
            }
            case 16:
                target = new LruCache<>(3);
                return;
            default:
                target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    // Left out: parseJson/saveRecords, the AMap SDK's "rbck" record of SDK packages (see README).

    public void release2() {
        MultiPointOutputStream task = (MultiPointOutputStream) target;
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * References are cleared before pooling so a pooled parser keeps no old data alive. The method
     * is synchronized because the pool deque is not thread safe.
     */
    public synchronized void recycleItem(GifHeaderParser parser) {
        parser.clear();
        ((ArrayDeque) target).offer(parser);
    }

    public CallbackDispatcher(Context context) {
        this.kind = 9;
        // Left out: the AMap SDK's open_common manager as target (see README).
    }

    @Override
    public void setRotation(float f) {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    @Override
    public void onTimeChanged(long j) {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    @Override
    public void onStart() {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    @Override
    public void release() {
        // Left out: luck camerax CustomCameraView's private click listener (see README).
    }

    @Override
    public void onDurationChanged(long j) {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    public void onCancel2() {
        // Left out: PictureSelector PictureCommonFragment internals (see README).
    }

    @Override
    public void onStop() {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    public void showImageArrow() {
        // Left out: PictureSelectorFragment's private title bar (see README).
    }

    @Override
    public void onProgressChanged(float f) {
        // Left out: PictureSelectorPreviewFragment's protected members (see README).
    }

    @Override
    public void onShow() {
        // Left out: PictureSelectorPreviewFragment's protected members (see README).
    }

    @Override
    public void onHide() {
        // Left out: PictureSelectorPreviewFragment's protected members (see README).
    }

    @Override
    public void onReset() {
        // Left out: luck camerax CaptureLayout's private capture listener (see README).
    }

    /** Reads two bytes as a big-endian unsigned value. */
    @Override
    public int readUint16() throws EndOfDataException {
        // The high byte must be read first. Bytes 0x12 then 0x34 give 0x1234, which is 4660.
        int high = readUint8() << 8;
        return readUint8() | high;
    }

    /** Kind 10: the launcher's 仍不同意 button. */
    @Override
    public void onDialogClick() {
        onDenied();
    }

    @Override
    public void onDenied() {
        // Kind 1 and kind 4 have their own handling. Every other kind expects a LauncherActivity
        // target.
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
                PermissionUtil.gotoPermissionSettings(activity);
                // The flag makes the description view be removed only once, even if denial
                // repeats.
                if (activity.permissionDescriptionShown) {
                    activity.permissionDescriptionShown = false;
                    ImageSelectorUtils.removePermissionDescription(activity.binding.j);
                }
                return;
            }
            default: {
                FragmentActivity activity2 = (LauncherActivity) target;
                int resultCode = LauncherActivity.defaultResultCode;

                ResumeToken resume = new ResumeToken(11, activity2);
                ObjectPool listener = new ObjectPool(11, activity2);

                MessageCustomDialog dialog = new MessageCustomDialog();
                dialog.title = "要不再想想？";
                dialog.note = null;
                dialog.cancelListener = resume;
                dialog.confirmListener = listener;
                dialog.confirmText = "再次查看";
                dialog.cancelText = "退出应用";
                // Back press cannot close this dialog, so only its two buttons do.
                dialog.setCancelable(false);
                dialog.showDialog(activity2.getSupportFragmentManager());

                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Left out: PictureSelectorSystemFragment's private members (see README).
    }

    @Override
    public void onGranted() {
        // Left out: PictureCommonFragment's protected camera start (see README).
    }

    @Override
    public void onRefresh() {
        SessionFragment sessionFragment = (SessionFragment) target;
        int defaultType = SessionFragment.defaultType;
        sessionFragment.loadUserInfo();
        sessionFragment.loadSessionList();
    }

    @Override
    public void onDismiss() {
        // Left out: PictureSelectorPreviewFragment's protected members (see README).
    }

    public void hideImageArrow() {
        // Left out: PictureSelectorFragment's private title bar (see README).
    }

    public void onCropFinished(Uri uri, int i, int i2, int i3, int i4) {
        // Left out: uCrop's crop view, which the UCropActivity stand-in lacks (see README).
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // The skip is clamped to what remains. With 10 bytes left, skip(25) moves 10 and returns
        // 10. The int cast cannot overflow because min never exceeds remaining().
        long min = Math.min(byteBuffer.remaining(), j);
        byteBuffer.position((int) (byteBuffer.position() + min));
        return min;
    }

    /**
     * Copies the stream through a 64 KiB buffer borrowed from the pool, and the finally block
     * always returns it. Returns true only when the copy and close both succeed. An IOException is
     * logged at DEBUG and gives false. The input stream is left open.
     */
    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool pool = (ArrayPool) target;
        byte[] bArr = pool.get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean success = false;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(bArr)) != -1) {
                outputStream.write(bArr, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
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
            pool.put(bArr);
        }
        return success;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public short readUint8() throws EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() >= 1) {
            // The mask keeps the value unsigned, so byte 0xFF reads as 255 rather than -1. An
            // exhausted buffer throws EndOfDataException.
            return (short) (byteBuffer.get() & 255);
        }
        throw new EndOfDataException();
    }

    @Override
    public void onCancel() {
        // Left out: PictureSelectorPreviewFragment's protected members (see README).
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory loaderRegistry) {
        switch (kind) {
            case 17:
                // Kind 17 resolves through the given resources. Every other kind uses a content
                // URI loader wrapping this dispatcher.
                return new ResourceLoader((Resources) target, loaderRegistry.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
    }

    public void onCropError(Throwable th) {
        // Left out: uCrop's crop view, which the UCropActivity stand-in lacks (see README).
    }

    /**
     * This constructor leaves target null until it is assigned.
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
        // This sets the order on the caller's buffer itself. Big-endian order makes readUint16
        // take the high byte first.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }
}
