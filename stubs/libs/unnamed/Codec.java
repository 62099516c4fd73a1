package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AMap SDK's byte/string helper: UTF-8 conversions, a two-byte big-endian
 * length, and strings written as a one-byte length followed by their UTF-8 bytes.
 */
public final class Codec {
    private Codec() {
    }

    public static byte[] encode(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The SDK's hidden-string decoder is not reproduced: the encoded constant is handed back as it
     * is, so the SDK paths that need the plain text don't work.
     */
    public static String decode(String encoded) {
        return encoded;
    }

    public static byte[] encodeLength(int length) {
        return new byte[]{(byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF)};
    }

    /** Writes a one-byte length (at most 255) and the string's UTF-8 bytes; null writes length 0. */
    public static void writeString(ByteArrayOutputStream out, String text) throws IOException {
        byte[] bytes = text == null ? new byte[0] : encode(text);
        int length = Math.min(bytes.length, 255);
        out.write(length);
        out.write(bytes, 0, length);
    }

    public static byte[] toBytes(String text) {
        return encode(text);
    }

    /** Two lower-case hex digits a byte. */
    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
