package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RefConnection extends AtomicReference implements Runnable {

    public long b;
    public boolean c;
    public boolean d;
    public final ObservableRefCount a;

    public RefConnection(ObservableRefCount a) {
        this.a = a;
    }

    /**
     * Stores d in this reference through DisposableReplacer.b. If flag d is set, it also hands it to a.a.e under
     * a's lock.
     */
    public final void a(Object disposable) {
        RxDisposable d = (RxDisposable) disposable;
        DisposableReplacer.b(this, d);
        synchronized (a) {
            if (this.d) {
                a.a.e(d);
            }
        }
    }

    @Override
    public final void run() {
        a.f(this);
    }
}
