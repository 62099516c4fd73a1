package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the AMap SDK's common-config switches: whether the "open_common" config is fetched
 * and how long a fetched config stays fresh; under the same reader name also luck camerax's lookup
 * of a camera intent's output path.
 */
public final class PrefsUtils {
    public static boolean commonConfigEnabled = true;

    /** A stored config older than this (elapsed-realtime milliseconds) is refreshed. */
    public static long refreshIntervalMillis = 24L * 60L * 60L * 1000L;

    /** The first half of the record-file key (the IV ConfigWriteTask encrypts with), once worked out. */
    public static byte[] cachedKey;

    private PrefsUtils() {
    }

    /** The AMap SDK's record-file key: 32 random bytes made on first use and kept in the app's preferences. */
    public static synchronized byte[] loadKey(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("amap_records", android.content.Context.MODE_PRIVATE);
        String stored = prefs.getString("record_key", null);
        if (stored != null) {
            return android.util.Base64.decode(stored, android.util.Base64.NO_WRAP);
        }
        byte[] key = new byte[32];
        new java.security.SecureRandom().nextBytes(key);
        prefs.edit().putString("record_key", android.util.Base64.encodeToString(key, android.util.Base64.NO_WRAP)).apply();
        return key;
    }

    /** The camera's output (MediaStore.EXTRA_OUTPUT) of an intent: a content Uri as text, else its file path; "" when none. */
    public static String getOutputPath(Intent intent) {
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            return "";
        }
        return "content".equals(output.getScheme()) ? output.toString() : output.getPath();
    }
}
