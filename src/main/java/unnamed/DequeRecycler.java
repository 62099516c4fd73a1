/*
 * LRU cache that, when it evicts an entry, casts the value to ObjectPoolItem and offers it back
 * into the shared ObjectPoolItem.pool while holding that deque's lock.
 */
package unnamed;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class DequeRecycler extends LruCache {
    /**
     * Although named keepAliveTime, the argument is passed to LruCache as its maximum size.
     */
    public DequeRecycler(long keepAliveTime) {
        super(keepAliveTime);
    }

    @Override
    public final void onItemEvicted(Object item, Object ctx) {
        ObjectPoolItem in = (ObjectPoolItem) item;
        ArrayDeque<ObjectPoolItem> pool = ObjectPoolItem.pool;
        synchronized (pool) {
            pool.offer(in);
        }
    }
}
