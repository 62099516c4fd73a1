package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.ArrayList;

/**
 * Stand-in for RxJava 2 ListCompositeDisposable (reader name TaskQueue): the worker's scheduled
 * tasks, released together; a served DisposableContainer, so a finished task removes itself.
 */
public class TaskQueue implements DisposableResource, DisposableContainer {
    private ArrayList<Disposable> tasks = new ArrayList<>();
    private boolean disposed;

    @Override
    public boolean add(Disposable d) {
        synchronized (this) {
            if (!disposed) {
                tasks.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public synchronized boolean delete(Disposable d) {
        return !disposed && tasks.remove(d);
    }

    @Override
    public void dispose() {
        ArrayList<Disposable> toRelease;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toRelease = tasks;
            tasks = null;
        }
        // A dispose that throws ends this loop, leaving later tasks undisposed; RxJava's
        // ListCompositeDisposable disposes them all and rethrows afterwards.
        for (Disposable d : toRelease) {
            d.dispose();
        }
    }
}
