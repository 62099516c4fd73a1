package unnamed;

import android.util.Log;

/** Stand-in for the pool threads' uncaught-exception handler: logs the failure with its thread. */
public final class DefaultUncaughtHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("NamedThreadFactory", "uncaught in " + thread.getName(), error);
    }
}
