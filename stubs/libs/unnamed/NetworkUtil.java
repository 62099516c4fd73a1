package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the libraries' network helper: whether the device has a connection.
 */
public class NetworkUtil {
    /** XXPermissions' last resort settings page: the app's details page in the system settings. */
    public static android.content.Intent getFallbackSettingsIntent(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(android.net.Uri.fromParts("package", activity.getPackageName(), null));
        return intent;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The map SDK's statistics send: queues the packet's record for the SDK's log server, as TaskRequest does. */
    public static void send(RequestPacket packet, Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("sdk", packet.appKey);
            json.put("version", packet.sdkVersion);
            json.put("logType", packet.apiName);
            json.put("data", packet.extraData);
            RequestConfig config = UploadConfigs.create();
            UploadConfigs.configure(context, config, "e", 1000, 307200, "2");
            DataSender.send(Long.toString(System.nanoTime()), json.toString().getBytes("UTF-8"), config);
        } catch (Exception e) {
            ErrorReporter.report(e, "NetworkUtil", "send");
        }
    }

    /** Whether the activity is gone or going (PictureSelector's ActivityCompatHelper.isDestroy). */
    public static boolean isDestroyed(android.app.Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
