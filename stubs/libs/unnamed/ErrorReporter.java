package unnamed;

import android.util.Log;

/**
 * Stand-in for the AMap SDK's internal error log: records a caught failure with the class and
 * method it came from. The SDK uploads these to its own servers; here they go to the device log.
 */
public final class ErrorReporter {
    /** The log file a reporter writes to (deleted with its record by DeleteTask). */
    public java.io.File file;

    private ErrorReporter() {
    }

    public static void report(Throwable error, String className, String methodName) {
        Log.e("ErrorReporter", className + "." + methodName, error);
    }
}
