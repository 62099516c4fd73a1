package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the AMap SDK's thread pool configuration: pool sizes, keep-alive seconds, work
 * queue, and the factory that names the pool's threads "threadName-N".
 */
public final class ThreadPoolConfig implements ThreadFactory {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long keepAliveTime;
    public final BlockingQueue<Runnable> workQueue;
    public final String threadName;
    private final AtomicInteger count = new AtomicInteger(1);

    ThreadPoolConfig(int corePoolSize, int maxPoolSize, long keepAliveTime, BlockingQueue<Runnable> workQueue, String threadName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.keepAliveTime = keepAliveTime;
        this.workQueue = workQueue;
        this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName + "-" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
