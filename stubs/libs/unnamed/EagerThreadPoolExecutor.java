package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the library thread pool fed by a ThreadPoolTaskQueue: it attaches itself to the
 * queue, so the pool grows to its maximum before tasks wait in the queue.
 */
public class EagerThreadPoolExecutor extends ThreadPoolExecutor {
    public EagerThreadPoolExecutor(int coreSize, int maxSize, long keepAliveSeconds, ThreadPoolTaskQueue queue) {
        super(coreSize, maxSize, keepAliveSeconds, TimeUnit.SECONDS, queue);
        queue.executor = this;
    }
}
