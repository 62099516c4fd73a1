package unnamed;

import java.io.IOException;

/** Stand-in for the AMap SDK's Base64 helper under the reader name Base64Util: hands on to Base64Encoder. */
public final class Base64Util {
    private Base64Util() {
    }

    /** As ImmersionBar's system check (DispatchRunnable 12's helper): the fallback status-bar look is
     * used where the system cannot colour the bar itself (before Android 5.0). */
    public static boolean useFallback() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** The AMap key the app declares in its manifest (meta-data com.amap.api.v2.apikey); "" when none. */
    public static String getIdentity(android.content.Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            String key = meta == null ? null : meta.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAppLabel(android.content.Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getPackageInfo(android.content.Context context) {
        return context.getPackageName();
    }

    /** The app's version name; "" when the package manager doesn't know it. */
    public static String getVersionName(android.content.Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static String encode(int length, byte[] data) throws IOException {
        return Base64Encoder.encode(length, data);
    }
}
