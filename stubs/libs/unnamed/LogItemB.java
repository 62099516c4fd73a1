package unnamed;

/**
 * Stand-in for the AMap location SDK's CDMA cell record.
 */
public final class LogItemB extends LogItem {
}
