package unnamed;

import java.lang.ref.WeakReference;

/**
 * Stand-in for Material's SnackbarManager.SnackbarRecord (reader name TimedRecord): one shown bar,
 * held weakly, with how long it stays.
 */
public final class TimedRecord {
    public final WeakReference<Callback> callback;
    public int duration;

    public TimedRecord(int duration, Callback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }

    public interface Callback {
        void dismiss(int event);
    }
}
