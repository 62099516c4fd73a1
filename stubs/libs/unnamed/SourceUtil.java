package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp Util.discard (reader name SourceUtil). */
public final class SourceUtil {
    /** Reads source to its end within timeoutMillis; true when the end was reached in time. */
    public static boolean discard(Source source, int timeoutMillis) throws IOException {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        Buffer skipped = new Buffer();
        while (System.nanoTime() < deadline) {
            if (source.read(skipped, 8192L) == -1L) {
                return true;
            }
            skipped.clear();
        }
        return false;
    }
}
