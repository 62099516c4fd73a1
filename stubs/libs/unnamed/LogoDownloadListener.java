package unnamed;

/** Stand-in for the AMap SDK's download listener: each chunk at its offset, a failure, the end, a stop. */
public interface LogoDownloadListener {
    void onDownload(byte[] data, long offset);

    void onException(Throwable error);

    void onFinish();

    void onStop();
}
