package unnamed;

/** Stand-in for Glide's CallbackException (reader name CallbackInvocationException): a request callback threw. */
public final class CallbackInvocationException extends RuntimeException {
    public CallbackInvocationException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
