package unnamed;

import android.content.Context;

/**
 * Stand-in for Matisse's AlbumsSpinner (reader name StateManager): primary is its ListPopupWindow;
 * selectPosition remembers the chosen album row. Also Material's SnackbarManager: primary and
 * secondary are the current and the next TimedRecord, guarded by lock.
 */
public class StateManager {
    public Object primary;
    public Object secondary;
    public final Object lock = new Object();
    public int selected = -1;

    public void selectPosition(int position, Context context) {
        selected = position;
    }

    /** Dismisses the record's bar with the event; false when the bar is gone already. */
    public boolean cancelRecord(TimedRecord record, int event) {
        TimedRecord.Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        callback.dismiss(event);
        return true;
    }
}
