package unnamed;

import java.io.File;

/**
 * Writes an image cache under a key and resolves the file for that key.
 */
public interface CacheStore {

	void store(CacheKey key, ImageCache cacheImpl);
	File getCacheFile(CacheKey key);

}
