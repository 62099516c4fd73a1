package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2 DisposableHelper (reader name DisposableHelper): a disposable held in an AtomicReference. */
public final class DisposableHelper {
    /** Marks a released field. */
    public static final DisposableResource DISPOSED = () -> { };

    /** Releases what the field holds and marks it released. */
    public static boolean a(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((DisposableResource) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the field once; a second disposable is released (and reported unless the field was released). */
    public static boolean c(AtomicReference field, DisposableResource d) {
        if (d == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }
}
