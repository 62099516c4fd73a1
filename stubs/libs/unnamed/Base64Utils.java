package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AMap SDK's text/bytes helper: a string's UTF-8 bytes, and the shared table of
 * values the SDK's log encoder reads.
 */
public final class Base64Utils {
    public static final String[] VALUES = new String[0];

    private Base64Utils() {
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Standard Base64 decoding of text, read back as UTF-8 text. */
    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String toText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
