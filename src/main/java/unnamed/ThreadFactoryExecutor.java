package unnamed;

import io.reactivex.internal.schedulers.NewThreadWorker;
import java.util.concurrent.ThreadFactory;

/**
 * Adds nothing of its own; all behaviour comes from the base class, built with the given factory.
 */
public final class ThreadFactoryExecutor extends NewThreadWorker {

    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
