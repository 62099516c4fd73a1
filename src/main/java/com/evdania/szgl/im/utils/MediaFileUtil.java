package com.evdania.szgl.im.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/** Picture and video files: their kind from the name, a video's length, saving a bitmap. */
public final class MediaFileUtil {
    private MediaFileUtil() {
    }

    private static String mimeType(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "" : type;
    }

    public static boolean isImageType(String path) {
        return mimeType(path).startsWith("image/");
    }

    public static boolean isVideoType(String path) {
        return mimeType(path).startsWith("video/");
    }

    /** The video's length in ms, 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }

    /** Saves the bitmap as a JPEG (PNG when png) in dir under a new name; returns its path, or "" on failure. */
    public static String saveBitmap(Bitmap bitmap, String dir, boolean png) {
        File file = new File(dir, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
