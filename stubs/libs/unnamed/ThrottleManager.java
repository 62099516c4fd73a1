package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the AMap SDK's error-log throttle: the handler its delayed work runs on, the upload
 * settings (built on first use around the given retry policy), and the log of its events.
 */
public final class ThrottleManager {
    public final Context context;
    public final Handler handler;
    public final ThrottledRetryPolicy policy;
    public RequestConfig config;

    public ThrottleManager(Context context, Handler handler, ThrottledRetryPolicy policy) {
        this.context = context;
        this.handler = handler;
        this.policy = policy;
    }

    public static Handler getHandler(ThrottleManager manager) {
        return manager.handler;
    }

    public void ensureConfig() {
        if (config == null) {
            RequestConfig created = UploadConfigs.create();
            UploadConfigs.configure(context, created, "e", 1000, 307200, "2");
            created.policy = policy;
            config = created;
        }
    }

    /** Queues "type:value" for the SDK's log server. */
    public static void logEvent(ThrottleManager manager, String type, String value) {
        manager.ensureConfig();
        DataSender.send(type, (type + ":" + value).getBytes(), manager.config);
    }
}
