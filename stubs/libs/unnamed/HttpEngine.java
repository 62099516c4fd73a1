package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the AMap SDK's log engine: the settings in force for each log type. Applying
 * settings replaces the earlier ones of their type.
 */
public final class HttpEngine {
    public static final ConcurrentHashMap<String, HttpConfig> configs = new ConcurrentHashMap<>();

    private HttpEngine() {
    }

    public static void apply(HttpConfig config) {
        if (config != null && config.type != null) {
            configs.put(config.type, config);
        }
    }
}
