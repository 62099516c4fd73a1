package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for OkHttp 3 Util.checkDuration (reader name Timeouts): a timeout in milliseconds, checked for range. */
public class Timeouts {
    /**
     * Unlike OkHttp's, the messages always say timeout and the result is a long, not an int.
     */
    public static long checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return millis;
    }
}
