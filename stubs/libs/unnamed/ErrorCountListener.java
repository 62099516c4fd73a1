package unnamed;

/**
 * Stand-in for the AMap SDK's error-count callback: told how many errors were just reported.
 */
public interface ErrorCountListener {
    void onErrorReported(int errorCode);
}
