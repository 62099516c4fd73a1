package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;

/**
 * Stand-in for the AMap SDK's device registry (InitTask): the device's ids, the data sent to the
 * SDK's service and the last answer it gave (kept in preferences between starts).
 */
public class DeviceRegistry {
    public static final RequestCodec codec = new RequestCodec();
    public static volatile String cachedResult;
    public static volatile boolean setUpDone;
    public static String androidId;
    public static String packageName;

    public static void loadIds(Context context) {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        packageName = context.getPackageName();
    }

    public static HashMap<String, String> buildRequestData(Context context) {
        if (packageName == null) {
            loadIds(context);
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("pkg", packageName);
        data.put("aid", androidId);
        data.put("os", String.valueOf(Build.VERSION.SDK_INT));
        return data;
    }

    /** Loads the ids and the answer kept from an earlier start. */
    public static void setUp(Context context) {
        loadIds(context);
        cachedResult = context.getSharedPreferences("device_registry", Context.MODE_PRIVATE).getString("result", cachedResult);
    }
}
