package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the AMap SDK's thread pool configuration builder: sizes follow the CPU count,
 * idle threads end after 5 seconds, and up to 256 tasks wait in the queue.
 */
public final class ThreadPoolConfigBuilder {
    public String threadName = "amap-threadPool";

    public ThreadPoolConfig build() {
        int cpus = Runtime.getRuntime().availableProcessors();
        return new ThreadPoolConfig(cpus + 1, cpus * 2 + 1, 5L, new LinkedBlockingQueue<Runnable>(256), threadName);
    }
}
