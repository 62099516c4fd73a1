package unnamed;

import android.os.Build;

/** Stand-in for PictureSelector's SDK version check: whether media paths are content Uris (Android Q on). */
public final class ByteCompressor {
    private ByteCompressor() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isSupported() {
        return isAtLeastQ();
    }
}
