package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's key lookup: the AMap key the app declares (through Base64Util).
 */
public final class KeyUtil {
    private KeyUtil() {
    }

    public static String getKey(Context context) {
        return Base64Util.getIdentity(context);
    }
}
