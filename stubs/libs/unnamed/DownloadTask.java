package unnamed;

/**
 * Stand-in for the AMap offline-map download task (a city's map data): its fixed states, the
 * state it is in, how far it got, and who hears of a change. update() hands the task's progress
 * to its dispatcher's listener.
 * Also OkDownload's MultiPointOutputStream, called under the same name (CallbackRunner): the open outputs of
 * the blocks of one download's file (filePath, from downloadPath); runSync writes them through to the disk.
 */
public class DownloadTask {
    public DownloadPath downloadPath;
    public String filePath;
    public final java.util.HashMap<Integer, java.io.RandomAccessFile> blockOutputs = new java.util.HashMap<>();
    public java.util.ArrayList requiredBlocks;
    public final java.util.ArrayList closedBlocks = new java.util.ArrayList();
    public boolean canceled;
    public final java.util.concurrent.atomic.AtomicLong unsyncedLength = new java.util.concurrent.atomic.AtomicLong();
    public java.util.concurrent.Future syncFuture;
    public java.io.IOException syncException;

    public synchronized void runSync() throws java.io.IOException {
        for (java.io.RandomAccessFile output : blockOutputs.values()) {
            output.getFD().sync();
        }
        unsyncedLength.set(0L);
    }

    /** Syncs now when asked to, or when bytes are still unsynced. */
    public void ensureSync(int blockIndex, boolean syncNow) throws java.io.IOException {
        if (syncNow || unsyncedLength.get() > 0L) {
            runSync();
        }
    }

    public synchronized void closeBlock(Integer block) throws java.io.IOException {
        java.io.RandomAccessFile output = blockOutputs.remove(block);
        if (output != null) {
            output.close();
        }
    }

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
