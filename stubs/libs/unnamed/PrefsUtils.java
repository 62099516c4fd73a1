package unnamed;

/**
 * Stand-in for the AMap SDK's common-config switches: whether the "open_common" config is fetched
 * and how long a fetched config stays fresh.
 */
public final class PrefsUtils {
    public static boolean commonConfigEnabled = true;

    /** A stored config older than this (elapsed-realtime milliseconds) is refreshed. */
    public static long refreshIntervalMillis = 24L * 60L * 60L * 1000L;

    private PrefsUtils() {
    }
}
