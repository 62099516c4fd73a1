package unnamed;

/**
 * Unchecked exception that carries a numeric code and, optionally, a detail text beside the message.
 */
public class CodedException extends RuntimeException {
    public final int code;
    public final String detail;

    public CodedException(String message, int code) {
        this(message, code, null);
    }

    public CodedException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
        this.detail = null;
    }

    public CodedException(String message, int code, String detail) {
        super(message);
        this.code = code;
        this.detail = detail;
    }
}
