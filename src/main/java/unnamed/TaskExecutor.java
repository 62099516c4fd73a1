/*
 * Keeps one shared executor whose pool runs submitted tasks on a single thread from a bounded
 * queue. A separate scheduled thread runs a DispatchRunnable bound to this instance every second,
 * starting immediately.
 */
package unnamed;

import java.util.LinkedList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final public class TaskExecutor {

    public final ThreadPoolExecutor executor;
    /**
     * Created eagerly when the class loads, so the pool and the one-second schedule start at that
     * moment.
     */
    public static TaskExecutor instance = new TaskExecutor();
    public final LinkedList pendingTasks = new LinkedList();

    public TaskExecutor() {
        RejectHandler handler = new RejectHandler(this);
        ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(1);
        ArrayBlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<>(500);
        // Core and maximum size are both 1, so tasks run one at a time in queue order, and the
        // 5000 ms keep-alive never retires that thread. Once 500 tasks wait behind the running
        // one, further submissions go to RejectHandler.
        executor = new ThreadPoolExecutor(1, 1, 5000, TimeUnit.MILLISECONDS,
                workQueue, new PriorityThreadFactory(4), handler);
        // 每秒调度一次
        scheduledExecutor.scheduleAtFixedRate(new DispatchRunnable(14, this),
                0, 1000, TimeUnit.MILLISECONDS);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
