package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for AgentWeb's AgentWebConfig: the log tag, the one-time cookie setup flag, the WebView
 * type (2 = safe mode, which skips the JavaScript-interface check) and the shared cache directory.
 */
public final class JsConstants {
    public static final String TAG = "AgentWeb";
    public static final int DEFAULT_MODE = 1;
    public static final int SAFE_MODE = 2;
    public static boolean initialized = false;
    public static int mode = DEFAULT_MODE;

    private JsConstants() {
    }

    /** The directory that WebView geolocation, database and app-cache storage share. */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
