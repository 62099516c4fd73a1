package unnamed;

import java.util.Map;

/** Stand-in for the cache map that CacheHolder shares: a view over one backing map. */
public final class CacheMap {
    public final Map map;

    public CacheMap(Map map) {
        this.map = map;
    }
}
