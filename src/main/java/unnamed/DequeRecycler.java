package unnamed;

import java.util.ArrayDeque;

public final class DequeRecycler extends ObjectPool2 {
    public DequeRecycler(long keepAliveTime) {
        super(keepAliveTime);
    }

    @Override
    public final void recycle(Object item, Object ctx) {
        // The item must be an ObjectPoolItem, or the cast throws.
        ObjectPoolItem in = (ObjectPoolItem) item;
        ArrayDeque<ObjectPoolItem> pool = ObjectPoolItem.pool;
        // All instances share one static deque, so access to it is synchronized.
        synchronized (pool) {
            pool.offer(in);
        }
    }
}
