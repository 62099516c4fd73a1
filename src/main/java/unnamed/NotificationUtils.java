/*
 * Thin wrappers over platform calls for notification channels and menu tooltips. Both calls need
 * API level 26 or later, so callers must check the version first.
 */
package unnamed;

import android.app.NotificationChannel;
import android.view.MenuItem;

public abstract class NotificationUtils {

    public static void init() {
    }

    public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static void setTooltip(MenuItem item, CharSequence title) {
        item.setTooltipText(title);
    }
}
