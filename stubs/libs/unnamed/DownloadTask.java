package unnamed;

/**
 * Stand-in for the AMap offline-map download task (a city's map data): its fixed states, the
 * state it is in, how far it got, and who hears of a change. update() hands the task's progress
 * to its dispatcher's listener.
 */
public class DownloadTask {
    public interface StateListener {
        void onStateChanged();
    }

    public DownloadState initialState;
    public DownloadState completeState;
    public DownloadState errorState;
    public DownloadState pauseState;
    public DownloadState currentState;
    public DownloadState previousState;
    public int completeCode;
    public StateListener listener;
    public DownloadDispatcher dispatcher;

    public void setState(DownloadState state) {
        currentState = state;
    }

    /** The current state's code; -1 before the task has one. */
    public int getState() {
        return currentState == null ? -1 : currentState.code;
    }

    public void setCompleteCode(int completeCode) {
        this.completeCode = completeCode;
    }

    /** Lets go of the task: no listener or dispatcher hears of it any more. */
    public void release() {
        listener = null;
        dispatcher = null;
    }

    public void update() {
        if (dispatcher != null && dispatcher.listener != null) {
            dispatcher.listener.updateItem(this);
        }
    }
}
