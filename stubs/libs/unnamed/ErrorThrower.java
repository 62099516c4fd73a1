package unnamed;

/** Stand-in for hjq Toast 8.x's argument and state checks (reader name ErrorThrower). */
public class ErrorThrower {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
