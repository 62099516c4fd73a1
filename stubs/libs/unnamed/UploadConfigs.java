package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's log upload settings factory.
 */
public final class UploadConfigs {
    private UploadConfigs() {
    }

    public static RequestConfig create() {
        return new RequestConfig();
    }

    public static void configure(Context context, RequestConfig config, String type, int maxCount, int maxSize, String version) {
        config.context = context.getApplicationContext();
        config.type = type;
        config.maxCount = maxCount;
        config.maxSize = maxSize;
        config.version = version;
    }
}
