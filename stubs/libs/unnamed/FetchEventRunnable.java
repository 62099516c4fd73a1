package unnamed;

/**
 * Stand-in for OkDownload's posted fetch callbacks: kind 0 fetchEnd, 1 fetchStart, 2 fetchProgress
 * (value is the content length, or the bytes added for progress).
 */
public final class FetchEventRunnable implements Runnable {
    public final DownloadPath path;
    public final int blockIndex;
    public final long value;
    public final int kind;

    public FetchEventRunnable(DownloadPath path, int blockIndex, long value, int kind) {
        this.path = path;
        this.blockIndex = blockIndex;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                path.task.getListener().fetchEnd(path.task, blockIndex, value);
                return;
            case 1:
                path.task.getListener().fetchStart(path.task, blockIndex, value);
                return;
            default:
                path.task.getListener().fetchProgress(path.task, blockIndex, value);
        }
    }
}
