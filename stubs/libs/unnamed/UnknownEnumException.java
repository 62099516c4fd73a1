package unnamed;

/**
 * Stand-in for the libraries' unchecked failures merged under one name: a value no branch handles
 * (kind), a wrapped checked exception, or an object a web page can't be given (message and kind).
 */
public final class UnknownEnumException extends RuntimeException {
    public final int kind;

    public UnknownEnumException(int kind) {
        this.kind = kind;
    }

    public UnknownEnumException(Throwable cause) {
        super(cause);
        this.kind = 0;
    }

    public UnknownEnumException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
