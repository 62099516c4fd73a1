package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class mk0 extends AtomicReference implements Runnable {

    public long b;
    public boolean c;
    public boolean d;
    public final ok0 a;

    public mk0(ok0 a) {
        this.a = a;
    }

    /**
     * Stores d in this reference through cq.b. If flag d is set, it also hands it to a.a.e under
     * a's lock.
     */
    public final void a(Object disposable) {
        zp d = (zp) disposable;
        cq.b(this, d);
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
