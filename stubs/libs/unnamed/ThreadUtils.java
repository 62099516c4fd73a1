package unnamed;

import java.util.Vector;

/**
 * Stand-in for the AMap SDK utility class whose shared list of pending entries its callers touch
 * before reading or writing the log preferences.
 */
public final class ThreadUtils {
    public static final Vector pending = new Vector();

    private ThreadUtils() {
    }
}
