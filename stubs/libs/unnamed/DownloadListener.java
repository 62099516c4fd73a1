package unnamed;

import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * Stand-in for OkDownload DownloadListener4 (reader name DownloadListener): callbacks of a download task
 * (DownloadPath) with its breakpoint record (CacheEntry) and blocks (LongRangeCursor).
 */
public abstract class DownloadListener {
    public final DownloadContext context;

    public DownloadListener(DownloadContext context) {
        this.context = context;
    }

    public abstract void taskEnd(DownloadPath task, EndCause cause, Exception realCause, DownloadInfo info);

    public abstract void infoReady(DownloadPath task, CacheEntry info, boolean fromBreakpoint, DownloadInfo model);

    public abstract void progress(DownloadPath task, long currentOffset);

    public abstract void progressBlock(DownloadPath task, int blockIndex, long currentBlockOffset);

    public abstract void blockEnd(DownloadPath task, int blockIndex, LongRangeCursor block);
}
