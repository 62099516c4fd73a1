package unnamed;

import java.util.HashMap;

/**
 * Small map helpers for request parameters.
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    /** A new map holding the one pair key → value. */
    public static HashMap mapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
