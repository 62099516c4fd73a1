/*
 * Callback for the outcome of an operation: success, or failure with a code, a message and a
 * detail.
 */
package unnamed;

public interface StatusListener {
    void onDone();

    void onFailed(int code, String message, String detail);
}
