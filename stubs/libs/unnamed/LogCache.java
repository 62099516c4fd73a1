package unnamed;

import java.util.Vector;

/**
 * Stand-in for the AMap SDK's log queue: the records (key and bytes) waiting for the SDK's log
 * server, which is not part of this build, so they only wait here.
 */
public final class LogCache {
    public static final Vector<Object[]> pending = new Vector<Object[]>();

    private LogCache() {
    }
}
