package unnamed;

import java.util.ArrayList;

/** Stand-in for RxJava 2 CompositeDisposable (reader name DisposableList): releases all it holds at once. */
public class DisposableList implements Disposable2 {
    private ArrayList<Disposable2> members = new ArrayList<>();
    private boolean disposed;

    /** Adds d; once this list is released, d is released at once instead. */
    public boolean add(Disposable2 d) {
        synchronized (this) {
            if (!disposed) {
                members.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    public boolean remove(Disposable2 d) {
        synchronized (this) {
            return !disposed && members.remove(d);
        }
    }

    @Override
    public void dispose() {
        ArrayList<Disposable2> toRelease;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toRelease = members;
            members = null;
        }
        for (Disposable2 d : toRelease) {
            d.dispose();
        }
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }
}
