/*
 * Builds Glide model loaders that create MediaStoreVideoThumbLoader from the stored context. It
 * also reads a cached common-config string and schedules a background refresh when that string is
 * missing or old.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

public final class CommonConfigProvider implements ModelLoaderFactory {
    public static CommonConfigProvider instance;
    public Context context;
    public static boolean enabled;
    public static boolean initialized;

    /**
     * Returns the cached value at once, or "" when the feature flag is off or any step throws. A
     * missing cache schedules task kind 0, and a cache older than the refresh interval schedules
     * kind 1. The caller still gets the old value right away; the background task does not update
     * this return.
     */
    public String loadCommonConfig() {
        Context context = this.context;
        String string = "";
        try {
            if (PrefsUtils.commonConfigEnabled) {
                string = CryptoKeys.getString(context, "open_common", "IQUFJRA==");
                long b = CryptoKeys.getLong(context, "IYWR1dA==", 0L);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (TextUtils.isEmpty(string)) {
                    // An empty string from storage counts as no cache, whatever the stored time.
                    ThreadPoolManager.getInstance().execute(
                            new BackgroundTask(0, this));
                } else if (elapsedRealtime - b > PrefsUtils.refreshIntervalMillis) {
                    ThreadPoolManager.getInstance().execute(
                            new BackgroundTask(1, this));
                }
            }
        } catch (Throwable ignored) {
        }
        return string;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // A new loader is built on each registry call, all bound to this provider's context.
        return new MediaStoreVideoThumbLoader(this.context);
    }

    @Override
    public void teardown() {
    }
}
