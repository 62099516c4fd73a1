package unnamed;

/**
 * Stand-in for Glide's poolable key: an item a {@link RecyclePool} takes back.
 */
public interface PooledItem {
}
