package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for luck camerax's file helpers (reader name CameraFileUtils): copying a capture, writing
 * a stream out, MediaStore values for a new picture or video, and the capture file names.
 */
public final class CameraFileUtils {
    private CameraFileUtils() {
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    /** A new file in the app's pictures folder for a copy of the capture. */
    public static File createTempFile(Context context, boolean video) {
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, "CAMERA_" + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
    }

    /** A capture file: type 1 a picture, else a video; the name and folder are used when given. */
    public static File createCameraFile(Context context, int type, String fileName, String format, String outputDirectory) {
        File dir = TextUtils.isEmpty(outputDirectory) ? createTempFile(context, type != 1).getParentFile() : new File(outputDirectory);
        dir.mkdirs();
        String suffix = TextUtils.isEmpty(format) ? (type == 1 ? ".jpg" : ".mp4") : format;
        String name = TextUtils.isEmpty(fileName) ? "CAMERA_" + System.currentTimeMillis() + suffix : fileName;
        return new File(dir, name);
    }

    public static boolean copyFile(Context context, String from, String to) {
        try {
            InputStream in = isContent(from) ? context.getContentResolver().openInputStream(Uri.parse(from)) : new FileInputStream(from);
            return writeStream(in, new FileOutputStream(to));
        } catch (IOException e) {
            return false;
        }
    }

    /** Copies in to out and closes both; false when anything fails. */
    public static boolean writeStream(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                // both were read or written already
            }
        }
    }

    public static void deleteFile(Context context, String path) {
        if (isContent(path)) {
            context.getContentResolver().delete(Uri.parse(path), null, null);
        } else if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
    }

    public static ContentValues buildImageValues(String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, TextUtils.isEmpty(fileName) ? "IMG_" + System.currentTimeMillis() : fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        return values;
    }

    public static ContentValues buildVideoValues(String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, TextUtils.isEmpty(fileName) ? "VID_" + System.currentTimeMillis() : fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) ? "video/mp4" : mimeType);
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        return values;
    }
}
