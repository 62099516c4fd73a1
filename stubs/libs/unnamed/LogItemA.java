package unnamed;

/**
 * Stand-in for the AMap location SDK's GSM cell record.
 */
public final class LogItemA extends LogItem {
}
