package unnamed;

import android.util.Log;

/**
 * Stand-in for xUtils3 LogUtil (reader name LogHelper): error logging under the app's tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("szgl", message, throwable);
    }
}
