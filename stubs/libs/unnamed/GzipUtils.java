package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the AMap SDK's gzip helper (reader-given name GzipUtils): bytes packed with gzip;
 * also holds OkGo's checkNotNull and kotlinx.coroutines' recoverResult, called under the same names.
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

    /**
     * kotlinx.coroutines' recoverResult (same name): a coroutine's final state as the Result its caller is resumed
     * with; a failed state is a Throwable and becomes a Kotlin Result failure, any other state is the value.
     */
    public static Object toResultState(Object state) {
        return state instanceof Throwable ? kotlin.ResultKt.createFailure((Throwable) state) : state;
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }
}
