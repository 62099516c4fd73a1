package unnamed;

import java.util.ArrayList;

/** Stand-in for RxJava 2 CompositeDisposable (reader name DisposableList): releases all it holds at once. */
public class DisposableList implements DisposableResource {
    private ArrayList<DisposableResource> members = new ArrayList<>();
    private boolean disposed;

    /** Adds d; once this list is released, d is released at once instead. */
    public boolean add(DisposableResource d) {
        synchronized (this) {
            if (!disposed) {
                members.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    public boolean remove(DisposableResource d) {
        synchronized (this) {
            return !disposed && members.remove(d);
        }
    }

    @Override
    public void dispose() {
        ArrayList<DisposableResource> toRelease;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toRelease = members;
            members = null;
        }
        for (DisposableResource d : toRelease) {
            d.dispose();
        }
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }
}
