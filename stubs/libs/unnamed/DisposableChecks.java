package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in for RxJava 2 DisposableHelper.validate (reader name DisposableChecks). */
public final class DisposableChecks {
    /** True when next may be taken: nothing was set before. Otherwise next is released and the fault reported. */
    public static boolean validate(DisposableResource current, DisposableResource next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
