package unnamed;

import android.util.Log;

/**
 * Stand-in for the AMap offline-map download task's state: a state code and the task it belongs
 * to. A state moves the task on in completeStep; the calls a state does not handle are noted and
 * ignored.
 */
public abstract class DownloadState {
    public final int code;
    public final DownloadTask task;

    public DownloadState(int code, DownloadTask task) {
        this.code = code;
        this.task = task;
    }

    public abstract void completeStep();

    /** Leaving this state for next: the task keeps the state it came from. */
    public void enterState(DownloadState next) {
        task.previousState = this;
    }

    public void onError(int state) {
        Log.w("DownloadState", "error " + state + " ignored in state " + code);
    }

    public void onUpdate() {
        Log.w("DownloadState", "update ignored in state " + code);
    }

    public void pause() {
        Log.w("DownloadState", "pause ignored in state " + code);
    }
}
