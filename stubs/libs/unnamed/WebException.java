package unnamed;

/**
 * Stand-in for AgentWeb's JsInterfaceObjectException: an object handed to the page can't be used.
 */
public final class WebException extends RuntimeException {
    public final int code;

    public WebException(String message, int code) {
        super(message);
        this.code = code;
    }
}
