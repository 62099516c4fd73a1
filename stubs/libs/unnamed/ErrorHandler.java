package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in for RxJavaPlugins.onError (reader name ErrorHandler): an error no observer can take. */
public final class ErrorHandler {
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
