/*
 * Creates daemon threads named prefix-N, using the AtomicLong it extends as the counter. Every
 * thread gets the configured priority, and the tracked flag chooses MarkedThread over a plain
 * Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean tracked;

    public RxThreadFactory(String prefix, int priority, boolean tracked) {
        this.prefix = prefix;
        this.priority = priority;
        this.tracked = tracked;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder(this.prefix);
        sb.append('-');
        // incrementAndGet makes the first name prefix-1, and concurrent callers never get the same
        // number.
        sb.append(incrementAndGet());
        String threadName = sb.toString();
        Thread thread = this.tracked ? new MarkedThread(runnable, threadName, 4) : new Thread(runnable, threadName);
        thread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running.
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RxThreadFactory[");
        return StringUtils.appendAll(this.prefix, "]", sb);
    }

    public RxThreadFactory(String prefix) {
        // Priority 5 equals Thread.NORM_PRIORITY; threads made this way are not tracked.
        this(prefix, 5, false);
    }
}
