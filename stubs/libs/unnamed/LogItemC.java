package unnamed;

/**
 * Stand-in for the AMap location SDK's WCDMA cell record.
 */
public final class LogItemC extends LogItem {
}
