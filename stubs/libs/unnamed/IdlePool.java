package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Stand-in for OkHttp's connection pool as its clean-up loop sees it (reader name IdlePool): idle
 * items are closed once they have been idle for keepAliveNanos.
 */
public class IdlePool {
    private static final class Idle {
        final Closeable item;
        final long idleSince;

        Idle(Closeable item, long idleSince) {
            this.item = item;
            this.idleSince = idleSince;
        }
    }

    public final long keepAliveNanos;
    private final ArrayDeque<Idle> idle = new ArrayDeque<>();

    public IdlePool(long keepAliveNanos) {
        this.keepAliveNanos = keepAliveNanos;
    }

    public synchronized void release(Closeable item, long now) {
        idle.add(new Idle(item, now));
        notifyAll();
    }

    /**
     * Closes the items idle for at least keepAliveNanos. Returns the nanoseconds until the next one
     * is due, or -1 when nothing is left to watch.
     */
    public synchronized long cleanup(long now) {
        long nextDue = Long.MAX_VALUE;
        for (Iterator<Idle> it = idle.iterator(); it.hasNext(); ) {
            Idle entry = it.next();
            long due = entry.idleSince + keepAliveNanos - now;
            if (due <= 0) {
                it.remove();
                try {
                    entry.item.close();
                } catch (IOException ignored) {
                }
            } else {
                nextDue = Math.min(nextDue, due);
            }
        }
        return idle.isEmpty() ? -1 : nextDue;
    }
}
