package unnamed;

import java.io.IOException;
import java.util.Locale;

/** Stand-in for OkHttp 3 Http2's helpers (reader name Http2Frames): frame log lines and protocol errors. */
public final class Http2Frames {
    private Http2Frames() {
    }

    /** One log line for a frame header, e.g. "<< 0x00000003    12 9 4". */
    public static String formatHeader(boolean inbound, int streamId, int length, byte type, byte flags) {
        return String.format(Locale.US, "%s 0x%08x %5d %d %d", inbound ? "<<" : ">>", streamId, length, type, flags);
    }

    /** Throws an IOException with the formatted message (unchecked, as Kotlin code throws it). */
    public static void ioError(String format, Object... args) {
        throw Http2Frames.<RuntimeException>sneakyThrow(new IOException(String.format(Locale.US, format, args)));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
