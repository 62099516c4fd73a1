package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/** Stand-in for the AMap SDK's file cache (InitTask type 3): drops cached files older than a week. */
public class FileCache {
    public static final long MAX_AGE_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public static File getDirectory(Context context) {
        return new File(context.getFilesDir(), "sdk_cache");
    }

    public static ArrayList<File> listFiles(File directory) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    public static void processFile(Context context, String name) {
        File file = new File(getDirectory(context), name);
        if (System.currentTimeMillis() - file.lastModified() > MAX_AGE_MILLIS) {
            file.delete();
        }
    }

    /** Notes when the cache was last cleaned. */
    public static void finishProcessing(Context context) {
        context.getSharedPreferences("sdk_cache", Context.MODE_PRIVATE).edit()
                .putLong("last_clean", System.currentTimeMillis()).apply();
    }
}
