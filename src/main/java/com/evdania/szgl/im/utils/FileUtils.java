/*
 * Formats file sizes, maps file names to MIME types and back, and turns a picked uri into a
 * readable file path. For content uris it copies the data into the cache directory under the
 * document's display name.
 */
package com.evdania.szgl.im.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/** Chat files: sizes for display, MIME types, and a picked document's path. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's size for display, e.g. "512B", "1.2KB", "3.4MB". */
    public static String getFileSize(String path) {
        // File.length returns 0 for a missing file, so a bad path shows as "0B" instead of
        // failing.
        long size = new File(path).length();
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Dividing as a float keeps the fraction, and Locale.US forces a dot separator: 1536
            // bytes becomes "1.5KB".
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            // 5,000,000 bytes divided by 1,048,576 is about 4.77, which prints as "4.8MB".
            return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    public static String getMimeTypeFromFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot counts, in lower case, so "Report.PDF" looks up "pdf".
        // A name without a dot looks up "".
        String extension = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Unknown or empty extensions fall back to the wildcard type instead of null.
        return type == null ? "*/*" : type;
    }

    /** The extension for a MIME type with its dot, e.g. ".jpg"; "" when unknown. */
    public static String getEXTFromMimeType(String mimeType) {
        // An empty input and an unmapped type both end in "" rather than "." or "null".
        String extension = TextUtils.isEmpty(mimeType) ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? "" : "." + extension;
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** A file path for a picked uri: the file itself, or a copy of the content in the app's cache. */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        // A file uri already names a path, so it is returned as-is with no copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Used only when the provider returns no display name, so each such copy gets a timestamp
        // name.
        String name = "file" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                // Keeping only the last path segment of the display name means the copy always
                // lands directly inside the cache directory.
                name = new File(cursor.getString(0)).getName();
            }
        }
        // Picking two documents that share a display name writes both copies to the same file, so
        // the later copy replaces the earlier one.
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream; the loop also stops on 0, which a non-empty buffer
            // only gets at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // I/O failures give null, so callers must check the result before using it.
            return null;
        }
        return copy.getAbsolutePath();
    }
}
