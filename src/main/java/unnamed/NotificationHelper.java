package unnamed;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.content.Context;

public abstract class NotificationHelper {

    /**
     * These wrappers call API 26+ methods (addHistoricMessage needs 28); callers must check the
     * SDK level first.
     */
    public static Notification.Builder createBuilder(Context context, String channelId) {
        Notification.Builder builder = new Notification.Builder(context, channelId);
        return builder;
    }

    public static NotificationChannelGroup createChannelGroup(String id, CharSequence groupName) {
        return new NotificationChannelGroup(id, groupName);
    }

    public static void placeholder() {
    }

    public static void applyColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }

    public static void setGroupAlert(Notification.Builder builder, int groupAlert) {
        builder.setGroupAlertBehavior(groupAlert);
    }

    public static void addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addHistoricMessage(message);
    }
}
