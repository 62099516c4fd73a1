package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the SDK's thread factory (reader-given name PriorityThreadFactory): plain threads
 * that run at the given priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setPriority(priority);
        return thread;
    }
}
