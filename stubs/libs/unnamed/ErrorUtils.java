package unnamed;

/**
 * Stand-in for the library precondition helper: fail reports an unsupported argument.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
