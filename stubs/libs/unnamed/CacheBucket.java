package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AMap SDK's request cache bucket: the answers to one request type, kept for
 * expireSeconds, plus the keys whose answer is being loaded (pending) so a second asker waits.
 */
public final class CacheBucket {
    public final String type;
    public boolean enabled = true;
    public long expireSeconds;
    public long lastClearTime = System.currentTimeMillis();
    public final HashMap<CacheKey, Object> entries = new HashMap<>();
    public final HashMap<CacheKey, Object> pending = new HashMap<>();
    public final Object entriesLock = new Object();
    public final Object pendingLock = new Object();

    public CacheBucket(String type, long expireSeconds) {
        this.type = type;
        this.expireSeconds = expireSeconds;
    }

    public boolean accepts(CacheKey key) {
        return key != null && type.equals(key.type);
    }

    public boolean containsKey(Map<CacheKey, Object> map, CacheKey key) {
        synchronized (map) {
            return map.containsKey(key);
        }
    }

    public Object getValue(Map<CacheKey, Object> map, CacheKey key) {
        synchronized (map) {
            return map.get(key);
        }
    }

    public void remove(Map<CacheKey, Object> map, CacheKey key) {
        synchronized (map) {
            map.remove(key);
        }
    }

    public void store(CacheKey key, Object value) {
        synchronized (entriesLock) {
            entries.put(key, value);
        }
    }
}
