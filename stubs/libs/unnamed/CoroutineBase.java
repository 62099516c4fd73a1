package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for kotlinx.coroutines AbstractCoroutine (reader name CoroutineBase): a coroutine in a context that
 * is the continuation of its own block. The first resumeWith completes it and hands the result to onResumed
 * (by default onCompleted); later ones are ignored.
 */
public abstract class CoroutineBase implements KotlinContinuation {
    public final KeyedContext context;
    private final AtomicBoolean completed = new AtomicBoolean();

    public CoroutineBase(KeyedContext parentContext, boolean initParentJob) {
        this.context = parentContext;
    }

    @Override
    public final void resumeWith(Object result) {
        if (completed.compareAndSet(false, true)) {
            onResumed(result);
        }
    }

    public void onResumed(Object state) {
        onCompleted(state);
    }

    public abstract void onCompleted(Object state);

    /** Whether the coroutine runs in its caller's scope (a scope coroutine). */
    public boolean isScoped() {
        return false;
    }
}
