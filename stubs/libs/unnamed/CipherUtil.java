package unnamed;

import android.util.Base64;

/**
 * Stand-in for the AMap SDK's Base64 helper: encrypted bytes as Base64 text without line breaks;
 * null for null input.
 */
public final class CipherUtil {
    private CipherUtil() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
