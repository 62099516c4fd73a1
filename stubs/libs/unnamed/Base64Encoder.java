package unnamed;

import android.util.Base64;

import java.io.IOException;

/**
 * Stand-in for the AMap SDK's Base64 helper (reader-given name Base64Encoder): the first length
 * bytes of data as one line of standard Base64 text.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    /** Declares IOException as the SDK's encoder does; its callers catch it. */
    public static String encode(int length, byte[] data) throws IOException {
        return Base64.encodeToString(data, 0, length, Base64.NO_WRAP);
    }
}
