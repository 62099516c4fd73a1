package unnamed;

import android.Manifest;
import android.os.Build;

/**
 * Stand-in for uCrop's develop config: the image engine the crop screens load pictures with.
 */
public final class UCropDevelopConfig {
    public static ImageLoader imageLoader;
    /** The permissions the chat's gallery pick asks for: the media reads from Android 13 on, else the storage read. */
    public static final String[] galleryPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private UCropDevelopConfig() {
    }

    /** Deletes the file, or a folder with everything in it; a missing one is left alone. */
    public static void delete(java.io.File file) {
        if (file == null) {
            return;
        }
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
