package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for the AMap SDK's text-to-bytes helper: a text's UTF-8 bytes; an empty array for null. */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] encode(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
