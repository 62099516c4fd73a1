package unnamed;

import android.util.Log;

/**
 * Stand-in for the AMap SDK's error log: an error is written to the log under the class and
 * method names the SDK gives.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(Throwable error, String className, String methodName) {
        Log.w("AMapSdk", className + "." + methodName, error);
    }

    public static void reportError(Throwable error, String className, String methodName) {
        report(error, className, methodName);
    }
}
