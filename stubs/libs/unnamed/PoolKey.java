package unnamed;

/**
 * Stand-in for Glide's poolable key: release() hands the key back to its pool for reuse.
 */
public interface PoolKey {
    void release();
}
