package unnamed;

/**
 * Stand-in for the AMap SDK's delayed throttle task. Kind 1 ends an error window: the owner's
 * error count goes back to 0, so its retry policy lets logs through again.
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public final ErrorCountListener owner;

    public RetryRunnable(int kind, ErrorCountListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 1 && owner instanceof ErrorWindow) {
            ((ErrorWindow) owner).resetErrors();
        }
    }

    /** An error counter whose window can be closed. */
    public interface ErrorWindow {
        void resetErrors();
    }
}
