package unnamed;

/**
 * Stand-in for RxJava 2 ObservableRefCount under its obfuscated reader name ok0: holds the current
 * connection (mk0) of a resettable source and drops it when its wait after the last subscriber is over.
 */
public class ok0 {
    /** A connectable source that can be reset to connect anew (RxJava ResettableConnectable). */
    public interface Resettable {
        void e(zp connection);
    }

    public final Resettable a;
    public mk0 connection;

    public ok0(Resettable source) {
        this.a = source;
    }

    public void f(mk0 rc) {
        synchronized (this) {
            if (rc.b == 0L && rc == connection) {
                connection = null;
                zp connectionObject = (zp) rc.get();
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
