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

    /** A builder that starts with first followed by second. */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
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

    /** The AMap network record's degrade type (1..7, see DegradeTypeUtil) names a degraded route. */
    public static boolean isDegrade(int degradeType) {
        DegradeMode mode = DegradeTypeUtil.modeOf(degradeType);
        return mode != null && mode.isDegrade();
    }

    public static boolean isNonDegrade(int degradeType) {
        DegradeMode mode = DegradeTypeUtil.modeOf(degradeType);
        return mode != null && mode.isNonDegrade();
    }

    public static void onPermissionDenied(java.util.List denied, boolean permanently) {
        handleDenied(denied, permanently);
    }
}
