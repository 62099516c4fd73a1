package unnamed;

/**
 * Stand-in for RxJava 2 ObservableRefCount.RefConnection (reader name CallbackSubscriber): one
 * connection, its subscriber count (index) and whether it is connected (done).
 */
public class CallbackSubscriber implements DisposableResource {
    public long index;
    public boolean done;
    /** The connection to the source, released on disconnect. */
    public DisposableResource connection;

    @Override
    public void dispose() {
        if (connection != null) {
            connection.dispose();
        }
    }
}
