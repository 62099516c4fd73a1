/*
 * Ties a job's lifetime to a channel: receive reads from the channel, and completing or cancelling
 * the job closes or cancels the channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class CancellableJob extends AbstractJob implements JobInterface, ChildJob {

    public final JobChannel channel;

    @Override
    public final Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    public CancellableJob(KeyedContext keyedContext, JobChannel channel) {
        super(keyedContext, true);
        this.channel = channel;
    }

    @Override
    public final void onCancelled(boolean handled, Throwable cause) {
        // When channel.close(cause) returns true, nothing else happens. Otherwise a cause that was
        // not handled goes to AesUtil.handleException with the inherited context.
        if (this.channel.close(cause)) {
            return;
        }
        if (!handled) {
            AesUtil.handleException(context, cause);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        // Normal completion closes the channel with a null cause, and the cast requires the value
        // to be Unit.
        Unit execution = (Unit) value;
        this.channel.close(null);
    }

    @Override
    public final void cancelWithCause(CancellationException cancellationException) {
        this.channel.cancel(cancellationException);
        cancelInternal(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Acts only when the state is not a CompletionState and is either not an ActiveState or an
        // inactive one. A missing exception is replaced by a JobCancellationException named by
        // debugName().
        if (!(state instanceof CompletionState) && (!(state instanceof ActiveState) || !((ActiveState) state).isActive())) {
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(debugName(), null, this);
            }
            cancelWithCause(cancellationException);
        }
    }
}
