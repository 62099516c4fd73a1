package unnamed;

/**
 * Stand-in for RxJava 2 ObservableRefCount under its reader name ObservableRefCount: holds the current
 * connection (RefConnection) of a resettable source and drops it when its wait after the last subscriber is over.
 */
public class ObservableRefCount {
    /** A connectable source that can be reset to connect anew (RxJava ResettableConnectable). */
    public interface Resettable {
        void e(RxDisposable connection);
    }

    public final Resettable a;
    public RefConnection connection;

    public ObservableRefCount(Resettable source) {
        this.a = source;
    }

    public void f(RefConnection rc) {
        synchronized (this) {
            if (rc.b == 0L && rc == connection) {
                connection = null;
                RxDisposable connectionObject = (RxDisposable) rc.get();
                DisposableHelper.a(rc);
                if (connectionObject == null) {
                    rc.d = true;
                } else {
                    a.e(connectionObject);
                }
            }
        }
    }
}
