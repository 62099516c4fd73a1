package unnamed;

import java.util.HashMap;

/**
 * Small map helpers for request parameters.
 */
public final class ConfigReader {
    private ConfigReader() {
    }

    /** The screen can still be worked on: neither finishing nor destroyed. */
    public static boolean isActive(android.app.Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A new map holding the one pair key → value. */
    public static HashMap mapOf(String key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Permissions were refused: says so; when refused for good, opens the app's settings page to grant them. */
    public static void handleDenied(java.util.List denied, boolean permanently) {
        ToastUtils.show("权限被拒绝，无法使用该功能");
        if (permanently) {
            android.content.Context context = NotificationHelper.applicationContext();
            android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void onPermissionDenied(java.util.List denied, boolean permanently) {
        handleDenied(denied, permanently);
    }
}
