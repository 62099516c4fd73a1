package unnamed;

/**
 * Both constructors pass a fixed code of 0 to CodedException.
 */
public final class DecodeException2 extends CodedException {
    public DecodeException2(String msg) {
        super(msg, 0);
    }

    public DecodeException2(String msg, Throwable cause) {
        super(msg, cause, 0);
    }
}
