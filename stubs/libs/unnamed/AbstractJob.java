package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines AbstractCoroutine as a producer job uses it (reader name AbstractJob): its state
 * is active at first, then the value it completed with or a CompletionState when it failed or was cancelled;
 * the first end wins and is reported to onCompleted or onCancelled.
 */
public abstract class AbstractJob extends CoroutineBase {
    private static final Object ACTIVE = new Object();
    private Object state = ACTIVE;

    public AbstractJob(KeyedContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }

    public synchronized Object getState() {
        return state;
    }

    public String debugName() {
        return getClass().getSimpleName() + " was cancelled";
    }

    public abstract void onCancelled(boolean handled, Throwable cause);

    public abstract void cancelWithCause(CancellationException cause);

    public abstract void cancel(CancellationException cause);

    /** Ends the job by the cause, unless it has ended already. */
    public void cancelInternal(CancellationException cause) {
        if (end(new CompletionState(cause))) {
            onCancelled(false, cause);
        }
    }

    @Override
    public void onResumed(Object result) {
        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (failure != null) {
            if (end(new CompletionState(failure))) {
                onCancelled(false, failure);
            }
        } else if (end(result)) {
            onCompleted(result);
        }
    }

    private synchronized boolean end(Object finalState) {
        if (state != ACTIVE) {
            return false;
        }
        state = finalState;
        return true;
    }
}
