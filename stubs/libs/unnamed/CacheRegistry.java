package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the LiveEventBus core (reader-given name CacheRegistry): holds one event channel
 * (CacheEntry) per key. CommonUtils.getCacheEntry looks channels up here, creating each on first
 * use.
 */
public final class CacheRegistry {

    public final HashMap<String, CacheEntry> entries = new HashMap<>();
}
