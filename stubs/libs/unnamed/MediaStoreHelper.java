package unnamed;

/** Stand-in for PictureSelector's MediaUtils size check. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImage(int width, int height) {
        return width > 0 && height > 0 && height > width * 3;
    }
}
