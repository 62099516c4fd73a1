package unnamed;

/** Stand-in for OkDownload Listener4Assist.Listener4Model (reader name DownloadInfo): a task's breakpoint record. */
public class DownloadInfo {
    public final CacheEntry info;

    public DownloadInfo(CacheEntry info) {
        this.info = info;
    }
}
