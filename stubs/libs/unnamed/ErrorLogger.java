package unnamed;

/** Stand-in for the AMap SDK's error log (reader name ErrorLogger): hands on to ErrorReporter. */
public class ErrorLogger {
    public static void log(Throwable error, String className, String methodName) {
        ErrorReporter.report(error, className, methodName);
    }
}
