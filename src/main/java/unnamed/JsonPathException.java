package unnamed;

/**
 * Both constructors pass a fixed code of 0 to CodedException.
 */
public final class JsonPathException extends CodedException {
    public JsonPathException(String msg) {
        super(msg, 0);
    }

    public JsonPathException(String msg, Throwable cause) {
        super(msg, cause, 0);
    }
}
