package unnamed;

/** Stand-in for ZXing's FormatException (reader name DecodeException): a barcode's data breaks the format's rules. */
public final class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }

    public static DecodeException create() {
        return new DecodeException("malformed barcode data");
    }
}
