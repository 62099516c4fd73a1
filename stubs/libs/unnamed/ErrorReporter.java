package unnamed;

import android.util.Log;

/**
 * Stand-in for the AMap SDK's internal error log: records a caught failure with the class and
 * method it came from. The SDK uploads these to its own servers; here they go to the device log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error, String className, String methodName) {
        Log.e("ErrorReporter", className + "." + methodName, error);
    }
}
