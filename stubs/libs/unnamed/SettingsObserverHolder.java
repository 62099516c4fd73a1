package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for ImmersionBar's holder of the one navigation-bar settings observer.
 */
public final class SettingsObserverHolder {
    public static final SettingsObserver INSTANCE = new SettingsObserver(new Handler(Looper.getMainLooper()));

    private SettingsObserverHolder() {
    }
}
