package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the AMap map SDK's request trace record (the map copy of RequestSignature): how
 * often the traced request succeeded and failed, and when it last ended.
 */
public final class RequestTrace implements Cloneable {
    public final AtomicInteger successes = new AtomicInteger();
    public final AtomicInteger failures = new AtomicInteger();
    public long timestamp;

    public void record(boolean success) {
        (success ? successes : failures).incrementAndGet();
        timestamp = System.currentTimeMillis();
    }
}
