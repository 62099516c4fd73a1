package unnamed;

import java.io.File;

public abstract class CacheEntryMatcher {
    public static final File EMPTY_FILE = new File("");

    /**
     * Never matches when package names differ, the package name is empty, or the cache dir is the
     * empty file. The same file matches outright. Otherwise both the cache dir and a non-null key
     * must be equal. getVersion is never compared.
     */
    public final boolean matches(DownloadPath downloadPath) {
        if (getPackageName().equals(downloadPath.packageName) && !getPackageName().equals("") && !getCacheDir().equals(EMPTY_FILE)) {
            String key;
            if (getFile().equals(downloadPath.file)) {
                return true;
            }
            if (!getCacheDir().equals(downloadPath.cacheDir)) {
                return false;
            }
            key = getKey();
            String entryKey = downloadPath.entry.key;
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
