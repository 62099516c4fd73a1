package unnamed;

import java.util.HashMap;

/**
 * Map helper: a new HashMap holding one entry.
 */
public final class MapUtil {
    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
