package unnamed;

/**
 * Stand-in for kotlinx.coroutines' JobSupport.Finishing (reader name ActiveState): a job finishing its children;
 * isActive() tells that it finishes by being cancelled.
 */
public final class ActiveState {
    public final Throwable rootCause;

    public ActiveState(Throwable rootCause) {
        this.rootCause = rootCause;
    }

    public boolean isActive() {
        return rootCause != null;
    }
}
