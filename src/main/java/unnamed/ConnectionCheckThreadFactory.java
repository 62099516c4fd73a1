/*
 * Makes threads with the platform's default thread factory and only renames them, adding a running
 * number to a fixed prefix. Priority, daemon state and group stay as the default factory sets
 * them.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionCheckThreadFactory implements ThreadFactory {
    public final String threadNamePrefix;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public ConnectionCheckThreadFactory() {
        threadNamePrefix = "connectionLostChecker";
    }

    /**
     * Threads are named connectionLostChecker-1, connectionLostChecker-2 and so on. The atomic
     * counter gives concurrent callers distinct numbers.
     */
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(r);
        // getAndIncrement returns the old value, so the first thread gets 1 and the counter then
        // holds 2.
        String threadNumber = String.valueOf(threadCounter.getAndIncrement());
        thread.setName(threadNamePrefix + "-" + threadNumber);
        return thread;
    }
}
