package unnamed;

import java.util.Map;

/** Stand-in for OkDownload's posted connectEnd callback: tells the task's listener on the thread it runs on. */
public final class ConnectEndRunnable implements Runnable {
    public final DownloadPath path;
    public final int blockIndex;
    public final int responseCode;
    public final Map headers;

    public ConnectEndRunnable(DownloadPath path, int blockIndex, int responseCode, Map headers) {
        this.path = path;
        this.blockIndex = blockIndex;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    @Override
    public void run() {
        path.task.getListener().connectEnd(path.task, blockIndex, responseCode, headers);
    }
}
