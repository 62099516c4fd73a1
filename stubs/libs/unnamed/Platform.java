package unnamed;

/**
 * Stand-in for Kotlin's platform implementations: attaching a suppressed exception to another.
 */
public abstract class Platform {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
