package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's log-engine settings factory (the SDK role of HttpConfig).
 */
public final class HttpConfigs {
    private HttpConfigs() {
    }

    public static HttpConfig newConfig() {
        return new HttpConfig();
    }

    public static void setup(Context context, HttpConfig config, String type, int maxSize, String version) {
        config.context = context.getApplicationContext();
        config.type = type;
        config.maxSize = maxSize;
        config.version = version;
    }
}
