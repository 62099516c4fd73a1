package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * onChange is not overridden, so changes are only delivered on the given handler with the default,
 * empty behaviour.
 */
public final class SettingsObserver extends ContentObserver {
    public static final int DEFAULT_VALUE = 0;
    /** The observer's mode (0 until one is chosen). */
    public static int mode;

    public SettingsObserver(Handler handler) {
        super(handler);
    }
}
