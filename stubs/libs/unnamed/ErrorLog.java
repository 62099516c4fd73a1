package unnamed;

import android.util.Log;

/**
 * Stand-in for the AMap SDK's utility error log: an error is written to the log under the class
 * and method tags the SDK gives.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Throwable error, String className, String methodName) {
        Log.w("AMapUtil", className + "." + methodName, error);
    }

    public static void logError(Throwable error, String className, String methodName) {
        report(error, className, methodName);
    }
}
