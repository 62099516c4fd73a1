package unnamed;

/** Stand-in for Kotlin's/Wire's "impossible" branch helper (reader name ErrorHelper): reaching it is a programming error. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void unreachable() {
        throw new AssertionError();
    }
}
