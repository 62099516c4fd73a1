package unnamed;

import java.util.Arrays;

/**
 * Helpers for thrown errors.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Drops the frames from the top down to the last one of className, so the trace starts at
     * the caller of that class.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
