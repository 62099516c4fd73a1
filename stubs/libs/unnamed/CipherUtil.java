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

    /** AES-encrypts data with the raw key bytes (through AesUtil); null when the cipher fails. */
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            return AesUtil.encrypt(data, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** Turns the album title's arrow up (open) or down (PictureSelector's AnimUtils.rotateArrow). */
    public static void rotateArrow(android.widget.ImageView arrow, boolean open) {
        com.luck.picture.lib.utils.AnimUtils.rotateArrow(arrow, open);
    }
}
