package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Adds nothing of its own; all behaviour comes from the base class, built with the given factory.
 */
public final class ThreadFactoryExecutor extends ExecutorServiceBase {

    public ThreadFactoryExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
