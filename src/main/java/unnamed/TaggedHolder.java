package unnamed;

import android.graphics.Bitmap;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.evdania.szgl.view.activity.CameraActivity;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evdania.szgl.R;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.view.fragment.StagingFragment;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Each kind gives payload a different type, and each method casts payload to the type it expects.
 * Calling a method that does not match the holder's kind throws ClassCastException.
 */
public final class TaggedHolder implements MessageDialogListener, JCameraListener {
    /**
     * This is volatile so the double-checked locking in getInstance never hands another thread a
     * half-built holder.
     */
    public static volatile TaggedHolder instance;
    public static final String[] PROJECTION = {"_data"};
    public final int kind;
    public Object payload;

    /** Kind 3: the camera screen's picture is taken. */
    @Override
    public void captureSuccess(Bitmap bitmap) {
        CameraActivity.onCaptured((CameraActivity) this.payload, bitmap);
    }

    /** Kind 3: the camera screen's video is recorded; its file goes back to the caller under "path". */
    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        CameraActivity activity = (CameraActivity) this.payload;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", url));
        activity.finish();
    }

    /**
     * Kinds 7, 21 and 23 get their own payloads; kind 8 and every other kind start with none.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.payload = new ArrayDeque();
                return;
            case 8:
                return;
            case 21:
                this.payload = new ArrayList();
                return;
            case 23:
                this.payload = ByteBuffer.allocate(8);
                return;
            default:
                return;
        }
    }

    /** Lazily creates the shared holder whose payload is a thread pool sized by the processor count. */
    public static TaggedHolder getInstance() {
        // The unlocked check keeps later calls lock-free. The second check under the lock stops
        // two threads from each building a pool.
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                if (instance == null) {
                    TaggedHolder holder = new TaggedHolder(0, false);
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    holder.payload = null;
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // For example, 4 processors give 4 core threads and a maximum of 8; idle
                    // threads above the core count end after 1 second. The queue has no bound, so
                    // tasks wait in it once all core threads are busy. AbortPolicy rejects tasks
                    // only when the queue refuses them.
                    holder.payload = new ThreadPoolExecutor(availableProcessors, availableProcessors * 2, 1L, unit, queue,
                            new ThreadPoolExecutor.AbortPolicy());
                    // The holder is published only after its pool is set, so a reader never sees a
                    // null payload.
                    instance = holder;
                }
            }
        }
        return instance;
    }

    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
        // value must be a non-null Long, because unboxing null throws. The digest receives the key
        // bytes followed by the value as 8 bytes in the buffer's default big-endian order.
        Long number = (Long) value;
        digest.update(keyBytes);
        // The 8-byte buffer is shared by every caller, so the reset, write and array read must
        // happen under one lock.
        synchronized ((ByteBuffer) this.payload) {
            ((Buffer) (ByteBuffer) this.payload).position(0);
            digest.update(((ByteBuffer) this.payload).putLong(number.longValue()).array());
        }
    }

    public int onItemSelected(View view, LocalMedia mediaItem) {
        PictureSelectorFragment pictureSelectorFragment = (PictureSelectorFragment) this.payload;
        int result = pictureSelectorFragment.confirmSelect(mediaItem, view.isSelected());
        // The selection animation plays only when confirmSelect returns 0.
        if (result == 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(pictureSelectorFragment.getContext(), R.anim.ps_anim_modal_in);
            loadAnimation.getDuration();
            view.startAnimation(loadAnimation);
        }
        return result;
    }

    /** As a dialog's confirm listener (kind 4: the chat's all-files access dialog). */
    @Override
    public void onDialogClick() {
        openSettings();
    }

    public void openSettings() {
        // Kind 4 opens the all-files-access settings screen from the chatting activity. Every
        // other kind resets the fragment's location-permission state.
        switch (this.kind) {
            case 4:
                ((ChattingActivity) ((MultiTargetDelegate) this.payload).target).startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                return;
            default:
                StagingFragment.resetPermissionState(((com.evdania.szgl.view.fragment.LocationPermissionListener) this.payload).fragment);
                return;
        }
    }

    public PoolEntry acquire() {
        PoolEntry entry;
        ArrayDeque pool = (ArrayDeque) this.payload;
        // acquire and release lock the same deque.
        synchronized (pool) {
            entry = (PoolEntry) ((ArrayDeque) this.payload).poll();
        }
        // When the pool is empty, a fresh entry is created, so this never returns null.
        return entry == null ? new PoolEntry() : entry;
    }

    public boolean test(Object obj) {
        // obj must not be null, or equals throws NullPointerException.
        return obj.equals(this.payload);
    }

    public Object newEnumMap() {
        Type type = (Type) this.payload;
        // payload must be a parameterized type whose first argument is a plain class, such as
        // EnumMap<Color, String>. A wildcard or type-variable key throws.
        if (!(type instanceof ParameterizedType)) {
            throw new RuntimeException("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (elementType instanceof Class) {
            return new EnumMap((Class) elementType);
        }
        throw new RuntimeException("Invalid EnumMap type: " + type.toString());
    }

    public TaggedHolder(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    public TaggedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TaggedHolder(ParcelFileDescriptor descriptor) {
        // Kind 13 wraps the descriptor so rewindDescriptor can seek it back to the start.
        this.kind = 13;
        this.payload = new ResumeToken(13, descriptor);
    }

    public Cursor queryVideoThumbnail(Uri uri) {
        // The video id is the URI's last path segment, so a URI ending in /media/42 gives "42".
        // The selection "kind = 1" matches MediaStore's MINI_KIND thumbnails. The caller must
        // close the returned cursor.
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.payload).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    public ResourceTranscoder firstOrNull(Class<?> resourceClass, Class transcodeClass) {
        // This takes the same lock as getResourceClasses, so the entry list is read consistently.
        synchronized (this) {
            if (transcodeClass.isAssignableFrom(resourceClass)) {
                // If the resource already is the requested type, no conversion is needed.
                return UnitTranscoder.get();
            }
            ArrayList entries = (ArrayList) this.payload;
            int size = entries.size();
            int i = 0;
            // Entries are tried in list order, so the first match wins and registration order sets
            // precedence. If nothing matches, this throws.
            while (i < size) {
                Object item = entries.get(i);
                i++;
                TranscoderEntry entry = (TranscoderEntry) item;
                if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                    return entry.transcoder;
                }
            }
            throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
        }
    }

    public ParcelFileDescriptor rewindDescriptor() {
        // The outer catch turns the checked IOException into an undeclared throw, because this
        // method declares none.
        try {
            ResumeToken resumeToken = (ResumeToken) this.payload;
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) resumeToken.target;
            try {
                // Seeking to offset 0 lets each reader start at the beginning of the file.
                Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0L, OsConstants.SEEK_SET);
                return parcelFileDescriptor;
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void release(PoolEntry entry) {
        ArrayDeque pool = (ArrayDeque) this.payload;
        synchronized (pool) {
            // The pool keeps at most 10 entries. Extra released entries are simply dropped.
            if (((ArrayDeque) this.payload).size() < 10) {
                ((ArrayDeque) this.payload).offer(entry);
            }
        }
    }

    public synchronized ArrayList getResourceClasses(Class resourceClass, Class transcodeClass) {
        ArrayList classes;
        classes = new ArrayList();
        // transcodeClass is added once for each matching entry, so it can appear more than once.
        // When nothing matches, the list is empty.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            classes.add(transcodeClass);
        } else {
            ArrayList entries = (ArrayList) this.payload;
            int size = entries.size();
            int i = 0;
            while (i < size) {
                Object item = entries.get(i);
                i++;
                TranscoderEntry entry = (TranscoderEntry) item;
                if (entry.fromClass.isAssignableFrom(resourceClass)) {
                    if (transcodeClass.isAssignableFrom(entry.toClass)) {
                        classes.add(transcodeClass);
                    }
                }
            }
        }
        return classes;
    }

    /**
     * Corrects errors in {@code codewords} in place, using {@code checkCount} error-correction symbols
     * over the Galois field held in payload (ZXing's Reed-Solomon decoder does the work).
     */
    public void correctErrors(int checkCount, int[] codewords) throws ReedSolomonException {
        new ReedSolomonDecoder((GenericGF) this.payload).decode(codewords, checkCount);
    }

    /** Rethrows a checked exception from a method whose interface does not declare it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
