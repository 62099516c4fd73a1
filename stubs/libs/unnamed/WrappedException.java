package unnamed;

/** Stand-in for Gson JsonSyntaxException (reader name WrappedException): text that is not the JSON expected. */
public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
