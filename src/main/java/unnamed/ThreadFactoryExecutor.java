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

    /** Runs action after the delay; the task sits in tasks until it ends or tasks is released. */
    public DisposableResource schedule(Runnable action, long delayTime, java.util.concurrent.TimeUnit unit, TaskQueue tasks) {
        return scheduleActual(action, delayTime, unit, tasks)::dispose;
    }
}
