package unnamed;

/**
 * Stand-in for RxJava 2 ObservableRefCount (reader name RefCountHolder): holds the current
 * connection and drops it when its last subscriber leaves or the source ends.
 */
public class RefCountHolder {
    public CallbackSubscriber connection;

    /** The last subscriber of g left: g is released. */
    public synchronized void disconnect(CallbackSubscriber g) {
        if (g == connection && g.index == 0L) {
            connection = null;
            g.dispose();
        }
    }

    /** The source of g ended: g is no longer the current connection. */
    public synchronized void terminate(CallbackSubscriber g) {
        if (g == connection) {
            connection = null;
            g.dispose();
        }
    }
}
