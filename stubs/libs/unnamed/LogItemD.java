package unnamed;

/**
 * Stand-in for the AMap location SDK's LTE cell record.
 */
public final class LogItemD extends LogItem {
}
