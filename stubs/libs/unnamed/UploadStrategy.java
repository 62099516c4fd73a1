package unnamed;

/**
 * Stand-in for the AMap SDK's log upload strategy; kind 0 sends as soon as records are queued.
 */
public final class UploadStrategy {
    public final int kind;

    public UploadStrategy(int kind) {
        this.kind = kind;
    }
}
