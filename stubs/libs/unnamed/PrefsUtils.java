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

    private PrefsUtils() {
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
