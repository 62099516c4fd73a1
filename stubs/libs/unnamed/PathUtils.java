package unnamed;

import java.io.File;

/**
 * Stand-in for utilcode's FileUtils.getFileByPath: the file at a path, or null for a blank path.
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }
}
