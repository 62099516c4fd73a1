/*
 * Executor work queue whose offer accepts a task while the queue is below maxQueueSize, no
 * executor is set, or the pool is at its maximum size. Otherwise it returns false, and the
 * executor then tries to add a thread.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadPoolTaskQueue extends LinkedBlockingQueue<Runnable> {
    public final int maxQueueSize;
    /**
     * Set after construction; while it is null, every offer goes to the queue.
     */
    public volatile EagerThreadPoolExecutor executor;

    public ThreadPoolTaskQueue() {
        maxQueueSize = Integer.MAX_VALUE;
    }

    // 队列已满且线程池还能扩容时拒绝入队，让线程池新建线程
    public final boolean offerTask(final Runnable t) {
        if (maxQueueSize > size() || executor == null || executor.getPoolSize() >= executor.getMaximumPoolSize())
            return super.offer(t);
        else
            return false;
    }

    @Override
    public final boolean offer(Runnable e) {
        return offerTask(e);
    }


}
