package unnamed;

import java.util.Map;

/**
 * Stand-in for OkDownload's DownloadListener over the reader-named task DownloadPath: the steps of
 * one download, from taskStart to taskEnd.
 */
public interface DownloadPathListener {
    void taskStart(DownloadPath task);

    /**
     * The headers come as a raw Map in this stub, where OkDownload types them as Map<String,
     * List<String>>.
     */
    void connectTrialStart(DownloadPath task, Map requestHeaders);

    void connectTrialEnd(DownloadPath task, int responseCode, Map responseHeaders);

    void downloadFromBeginning(DownloadPath task, CacheEntry info, RestartCause cause);

    void downloadFromBreakpoint(DownloadPath task, CacheEntry info);

    void connectStart(DownloadPath task, int blockIndex, Map requestHeaders);

    void connectEnd(DownloadPath task, int blockIndex, int responseCode, Map responseHeaders);

    void fetchStart(DownloadPath task, int blockIndex, long contentLength);

    void fetchProgress(DownloadPath task, int blockIndex, long increaseBytes);

    void fetchEnd(DownloadPath task, int blockIndex, long contentLength);

    void taskEnd(DownloadPath task, TaskEndCause cause, Exception realCause);
}
