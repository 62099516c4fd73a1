package unnamed;

import com.evdania.szgl.view.base.BasePersonActivity;

/**
 * A forced update: the download starts and the dialog can't be left.
 */
public final class ForceUpdateListener implements Runnable {
    public final BasePersonActivity activity;

    public ForceUpdateListener(BasePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.downloadUpdate();
    }
}
