package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the AMap SDK's failure counter entry: what failed (importance, id, name) and how
 * often since it was last reported.
 */
public final class ChannelInfo {
    public final int importance;
    public final String id;
    public final String name;
    public final AtomicInteger pendingCount = new AtomicInteger();

    public ChannelInfo(int importance, String id, String name) {
        this.importance = importance;
        this.id = id;
        this.name = name;
    }
}
