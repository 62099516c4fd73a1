package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

/**
 * Stand-in for the AMap SDK's request sender. The AMap config service is not part of this build, so
 * a config request fails as a network error would, and its caller stores nothing.
 */
public final class InterceptorKey {
    /** As the permission helper (DispatchRunnable 6): the request code, and the callback of the last request. */
    public static final int PERMISSION_REQUEST_CODE = 0x4b;
    private static final InterceptorKey INSTANCE = new InterceptorKey();
    public static Object pendingCallback;

    private InterceptorKey() {
    }

    public static InterceptorKey getInstance() {
        return INSTANCE;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions; the callback is kept for the screen's result. */
    public static void request(Activity activity, String[] permissions, Object callback) {
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    public static RequestData execute(ConfigRequest request) throws IOException {
        throw new IOException("AMap config service unavailable (kind " + request.kind + ")");
    }
}
