/*
 * Captures memory-related device facts at construction: the ActivityManager, a helper built from
 * the display metrics, and a scale factor. The scale starts at 4 below API 26 and at 1 from API
 * 26. It drops to 0 on low-RAM devices running API 26 or later.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class DeviceMemoryInfo {
    public float scale;
    public static final int defaultScale;
    public final ActivityManager activityManager;
    public final Context context;
    public final ActionHandler memoryPool;

    public DeviceMemoryInfo(Context context) {
        this.context = context;
        this.scale = defaultScale;
        Object systemService = context.getSystemService("activity");
        this.activityManager = (ActivityManager)systemService;
        this.memoryPool = new ActionHandler(11, this.context.getResources().getDisplayMetrics());
        
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }

    static {
        int n = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        defaultScale = n;
    }
}
