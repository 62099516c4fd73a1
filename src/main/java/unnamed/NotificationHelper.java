/*
 * showNotification posts a per-chat message notification on the im_message channel, getting the
 * Application reflectively. The static methods are thin wrappers over platform Notification APIs.
 * On API 26+ the channel is created before each post. The chat id, cast to int, serves as both the
 * notification id and the PendingIntent request code, so a later message in the same chat replaces
 * the earlier notification.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.evdania.szgl.R;

public abstract class NotificationHelper {

    /**
     * The class is abstract but declares no abstract methods, so an empty anonymous subclass is
     * enough to create the instance.
     */
    public static final NotificationHelper INSTANCE = new NotificationHelper() {
    };

    static final String CHAT_CHANNEL_ID = "im_message";

    /**
     * Shows (or replaces) the new-message notification of one chat; tapping it opens the app.
     */
    public void showNotification(long chatId) {
        Context context = applicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists does not fail, so this step can run on every
            // post.
            manager.createNotificationChannel(NotificationUtils.createChannel(CHAT_CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("您有一条新消息")
                .setAutoCancel(true);
        // Without a launch intent, the notification is posted with no tap action.
        if (launch != null) {
            // FLAG_UPDATE_CURRENT updates the extras of an existing PendingIntent with the same
            // request code. FLAG_IMMUTABLE is required for PendingIntents from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, (int) chatId, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        // The int cast keeps only the low 32 bits, so chat ids 4294967297 and 1 both map to slot
        // 1.
        manager.notify((int) chatId, builder.build());
    }

    /** The process's Application, as the framework's ActivityThread holds it. */
    static Context applicationContext() {
        try {
            // currentApplication is static, so it is invoked with a null receiver. Reflective
            // failures are turned into IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // This Notification.Builder constructor, which takes a channel id, needs API 26.
        Notification.Builder builder = new Notification.Builder(context, channelId);
        return builder;
    }

    public static NotificationChannelGroup createChannelGroup(String id, CharSequence groupName) {
        return new NotificationChannelGroup(id, groupName);
    }

    public static void placeholder() {
    }

    public static void applyColorized(Notification.Builder builder, boolean colorized) {
        // setColorized is available from API 26.
        builder.setColorized(colorized);
    }

    public static void setGroupAlert(Notification.Builder builder, int groupAlert) {
        // setGroupAlertBehavior is available from API 26.
        builder.setGroupAlertBehavior(groupAlert);
    }

    public static void addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        // addHistoricMessage is available from API 28.
        messagingStyle.addHistoricMessage(message);
    }
}
