package unnamed;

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
}
