/*
 * Wraps a DataSource and counts the bytes passed through. After each read that returns data, it
 * reports the running total and the response's content length to the ProgressBody's listener.
 */
package unnamed;

public final class ProgressSource extends BaseSource {
    public long totalBytesRead = 0L;
    public final ProgressBody progressHolder;

    public ProgressSource(ProgressBody responseProgressBody, DataSource source) {
        super(source);
        this.progressHolder = responseProgressBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        // Reads at most 8192 bytes per call, and never more than byteCount.
        long bytesRead = delegate.read(sink, Math.min(byteCount, 8192L));
        long total = this.totalBytesRead;
        // A result of -1 marks end of stream and is not added to the total.
        if (bytesRead != -1L) {
            total += bytesRead;
        }
        this.totalBytesRead = total;
        ProgressBody body = this.progressHolder;
        ProgressListener listener = body.listener;
        // No report is made at end of stream, when no listener is set, or while the total is still
        // 0 (for example, after a first read of 0 bytes).
        if (listener != null && bytesRead != -1L && total != 0L) {
            listener.onProgress(body.key, total, body.responseBody.contentLength());
        }
        return bytesRead;
    }
}
