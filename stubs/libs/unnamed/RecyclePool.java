package unnamed;

/**
 * Stand-in for Glide's key pool: takes back an item for reuse.
 */
public interface RecyclePool {
    void recycle(PoolKey item);
}
