package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2 DisposableHelper.replace under its reader name DisposableReplacer. */
public final class DisposableReplacer {
    /** Puts d into the field without releasing the old value; once the field is released, d is released instead. */
    public static boolean b(AtomicReference field, RxDisposable d) {
        while (true) {
            Object current = field.get();
            if (current == DisposableHelper.DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }
}
