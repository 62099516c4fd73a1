/*
 * Defines storage of cache entries keyed by a Glide Key: store writes an entry through a
 * DiskCache.Writer, and getCacheFile returns the file for a key.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public interface CacheStore {

	void store(Key key, DiskCache.Writer cacheImpl);
	File getCacheFile(Key key);

}
