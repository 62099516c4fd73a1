package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the AMap SDK's gzip helper (reader-given name GzipUtils): bytes packed with gzip;
 * also holds OkGo's checkNotNull, called under the same name.
 */
public final class GzipUtils {
    private GzipUtils() {
    }

    /** OkGo's check (shared name): a null object fails with the message. */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
