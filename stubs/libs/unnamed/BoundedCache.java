package unnamed;

import com.bumptech.glide.util.LruCache;

/** Stand-in for Glide's LruCache under the reader's name: keeps at most size entries, dropping the least recently used. */
public class BoundedCache<K, V> extends LruCache<K, V> {
    public BoundedCache(long size) {
        super(size);
    }
}
