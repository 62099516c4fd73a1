package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the SDK's rejection handler (reader-given name RejectHandler): a task the full pool
 * turns away waits in the executor's pending list, which the once-a-second dispatch hands back.
 */
public final class RejectHandler implements RejectedExecutionHandler {
    public final TaskExecutor owner;

    public RejectHandler(TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        synchronized (owner.pendingTasks) {
            owner.pendingTasks.add(task);
        }
    }
}
