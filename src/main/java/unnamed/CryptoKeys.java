package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers: the status bar colour and its icon shade.
 */
public final class CryptoKeys {
    private CryptoKeys() {
    }

    /** Paints the status bar with color; darkIcons asks for dark icons on a light bar. */
    public static void setStatusBarColor(Activity activity, int color, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    /** The store the common-config fetch writes and getLong reads. */
    public static final String COMMON_STORE = "open_common";

    /** The value stored under key in the preference file name, or "" when there is none. */
    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    /** A long from the common-config store, or defaultValue when there is none. */
    public static long getLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(COMMON_STORE, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static SharedPreferences.Editor getEditor(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static void put(Context context, String name, String key, String value) {
        apply(getEditor(context, name).putString(key, value));
    }
}
