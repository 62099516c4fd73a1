package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Reads one buffer from a block's stream into that block's output and updates the byte counters.
 */
public final class CachingStreamReader implements Recoverable {
    public final int blockIndex;
    public final InputStream inputStream;
    public final byte[] buffer;
    public final DownloadTask task;
    public final DownloadPath path;
    public final AppHelper appHelper;

    public CachingStreamReader(int blockIndex, InputStream inputStream, DownloadTask task, DownloadPath path) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        // The buffer is reused, so each fetch moves at most 4096 bytes.
        this.buffer = new byte[4096];
        this.task = task;
        this.path = path;
        this.appHelper = AppComponent.get().appHelper;
    }

    @Override
    public final long fetch(TransferChain chain) throws IOException {
        if (chain.state.isCancelled()) {
            // A cancelled chain stops before reading by throwing the shared EofSignal.
            throw EofSignal.INSTANCE;
        }
        AppComponent.get().networkChecker.check(chain.task);
        int read = this.inputStream.read(this.buffer);
        // End of stream returns -1 and writes nothing.
        if (read == -1) {
            return (long) read;
        }
        DownloadTask downloadTask = this.task;
        int index = this.blockIndex;
        byte[] bytes = this.buffer;
        synchronized (downloadTask) {
            // Writes and counters change together under the task lock; after close, bytes read are
            // dropped from output but still added to pendingBytes.
            if (!downloadTask.closed) {
                downloadTask.outputFor(index).stream.write(bytes, 0, read);
                downloadTask.totalBytes.addAndGet((long) read);
                ((AtomicLong) downloadTask.blockBytes.get(index)).addAndGet((long) read);
                downloadTask.onBytesWritten();
            }
        }
        chain.pendingBytes += (long) read;
        // Flush the pending byte count at most every 100 ms
        if (SystemClock.uptimeMillis() - this.path.lastCallbackTime.get() >= 100L) {
            chain.flushPendingBytes();
        }
        return (long) read;
    }
}
