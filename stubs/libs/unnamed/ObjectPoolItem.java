package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for Glide's ModelCache.ModelKey (reader-given name ObjectPoolItem; the served class is
 * package-private): a model-cache key, handed back to the shared pool when the cache evicts it.
 */
public final class ObjectPoolItem {
    public static final ArrayDeque<ObjectPoolItem> pool = new ArrayDeque<>();
}
