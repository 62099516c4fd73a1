package unnamed;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally (reader name CompletionState): a job ended by its cause. */
public final class CompletionState {
    public final Throwable cause;

    public CompletionState(Throwable cause) {
        this.cause = cause;
    }
}
