package unnamed;

import com.evdania.szgl.view.base.BasePersonActivity;

/**
 * An optional update the user accepted: the download starts.
 */
public final class OptionalUpdateListener implements Runnable {
    public final BasePersonActivity activity;

    public OptionalUpdateListener(BasePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadUpdate();
    }
}
