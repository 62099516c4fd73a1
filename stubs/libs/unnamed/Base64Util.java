package unnamed;

import java.io.IOException;

/** Stand-in for the AMap SDK's Base64 helper under the reader name Base64Util: hands on to Base64Encoder. */
public final class Base64Util {
    private Base64Util() {
    }

    public static String encode(int length, byte[] data) throws IOException {
        return Base64Encoder.encode(length, data);
    }
}
