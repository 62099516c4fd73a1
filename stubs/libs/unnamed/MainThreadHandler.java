package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap SDK's settings handler (reader-given name MainThreadHandler): a Handler
 * on the given looper (or the calling thread's) that belongs to a SettingsStore.
 */
public final class MainThreadHandler extends Handler {
    public final SettingsStore store;

    public MainThreadHandler(Looper looper, SettingsStore store) {
        super(looper);
        this.store = store;
    }

    public MainThreadHandler(SettingsStore store) {
        super();
        this.store = store;
    }
}
