package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Glide's disk-cache write lock: the entry TaggedHolder's pool (kind 7) hands out with
 * acquire and takes back with release.
 */
public final class PoolEntry {
    public final Lock lock = new ReentrantLock();
}
