package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' JobCancellationException: the job was cancelled (optionally by cause). */
public final class JobCancellationException extends CancellationException {
    public final Object job;

    public JobCancellationException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
