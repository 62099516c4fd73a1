package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Stand-in for the AMap SDK's device/network helper: the active network's type
 * (ConnectivityManager.TYPE_*, -1 when offline) and the device's Android id.
 */
public final class DataSender {
    private DataSender() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Queues data under key for the SDK's log server, keeping at most config.maxCount records. */
    public static void send(String key, byte[] data, RequestConfig config) {
        synchronized (LogCache.pending) {
            LogCache.pending.add(new Object[]{key, data});
            while (config.maxCount > 0 && LogCache.pending.size() > config.maxCount) {
                LogCache.pending.remove(0);
            }
        }
    }
}
