/*
 * Collects errors from several threads into one reference, merging them into a CompositeException,
 * until takeError swaps in a terminal marker that blocks further errors.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {

    public final boolean addThrowable(Throwable ex) {
        Throwable tk = ExceptionHelper.TERMINATED;
        while (true) {
            Throwable ex0 = this.get();
            // Once terminated, a new error is refused and the caller gets false.
            if (ex0 == ExceptionHelper.TERMINATED) return false;
            Throwable nex;
            if (ex0 == null) nex = ex;
            else nex = new CompositeException(ex0, ex);
            // retry while the stored error has not been replaced by another thread
            do {
                if (this.compareAndSet(ex0, nex)) return true;
            } while (this.get() == ex0);
        }
    }

    public final Throwable takeError() {
        Throwable tk = ExceptionHelper.TERMINATED;
        Throwable ex = this.get();
        if (ex != tk) {
            // Second and later calls find the marker already stored and return the marker itself,
            // not null.
            ex = this.getAndSet(tk);
        }

        return ex;
    }
}
