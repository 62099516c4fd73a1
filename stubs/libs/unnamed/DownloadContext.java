package unnamed;

/** Stand-in for OkDownload Listener4Assist (reader name DownloadContext): the state a DownloadListener is built on. */
public class DownloadContext {
}
