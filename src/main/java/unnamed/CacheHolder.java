/*
 * Holds one CacheMap, built once when the interface initialises, wrapping the shared SharedMaps
 * map.
 */
package unnamed;

import java.util.Map;

public interface CacheHolder {
    //存储缓存所需的map
    CacheMap cache = createDefault();

    static CacheMap createDefault() {
        Object unused = SharedMaps.map;
        Map map = SharedMaps.map;
        return new CacheMap(map);
    }

    Map getMap();
}
