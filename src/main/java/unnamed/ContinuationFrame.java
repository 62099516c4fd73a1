/*
 * Passes a finished state on to a KotlinContinuation delegate after GzipUtils.toResultState
 * converts it. onResumed resumes the delegate directly, while onCompleted first unwraps it with
 * FileUtil.unwrap and then resumes it through DispatchHelper.resumeCancellable. getCallerFrame
 * returns the delegate when it is itself a CallFrame and null otherwise.
 */
package unnamed;

public class ContinuationFrame extends CoroutineBase implements CallFrame {
    public final KotlinContinuation delegate;

    public ContinuationFrame(KotlinContinuation delegate, KeyedContext keyedContext) {
        super(keyedContext, true);
        this.delegate = delegate;
    }

    @Override
    public void onResumed(Object state) {
        this.delegate.resumeWith(GzipUtils.toResultState(state));
    }

    @Override
    public final CallFrame getCallerFrame() {
        KotlinContinuation continuation = this.delegate;
        if (continuation instanceof CallFrame) {
            return (CallFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public void onCompleted(Object state) {
        KotlinContinuation unwrapped = FileUtil.unwrap(this.delegate);
        DispatchHelper.resumeCancellable(GzipUtils.toResultState(state), unwrapped);
    }
}
