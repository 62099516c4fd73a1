package unnamed;

/**
 * Stand-in for the AMap trace SDK's request failure: the error text handed to the trace listener.
 */
public class TraceException extends Exception {
    public final String errorInfo;

    public TraceException(String errorInfo) {
        super(errorInfo);
        this.errorInfo = errorInfo;
    }
}
