/*
 * Decides whether a download task points at the entry a subclass describes through its abstract
 * getters; matches is final, so subclasses only supply values.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;

import java.io.File;

public abstract class CacheEntryMatcher {
    /**
     * An empty path, used as the marker for "no cache directory".
     */
    public static final File EMPTY_FILE = new File("");

    /**
     * No match unless the package name is non-empty and equal to the task URL, and a cache
     * directory is set. Then an equal file matches. Otherwise the task's parent must be the cache
     * directory and its filename must equal a non-null key.
     */
    public final boolean matches(DownloadTask downloadPath) {
        if (getPackageName().equals(downloadPath.getUrl()) && !getPackageName().equals("") && !getCacheDir().equals(EMPTY_FILE)) {
            String key;
            if (getFile().equals(downloadPath.getFile())) {
                return true;
            }
            if (!getCacheDir().equals(downloadPath.getParentFile())) {
                return false;
            }
            key = getKey();
            String entryKey = downloadPath.getFilename();
            if (entryKey == null || key == null || !entryKey.equals(key)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public abstract String getKey();

    public abstract int getVersion();

    public abstract File getCacheDir();

    public abstract File getFile();

    public abstract String getPackageName();
}
