package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the holder of the process-wide map behind CacheHolder's cache. */
public final class SharedMaps {
    public static final Map map = new ConcurrentHashMap();

    private SharedMaps() {
    }
}
