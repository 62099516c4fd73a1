package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one buffer from a block's stream into that block's output and updates the byte counters.
 */
public final class CachingStreamReader implements Interceptor.Fetch {
    public final int blockIndex;
    public final InputStream inputStream;
    public final byte[] buffer;
    public final MultiPointOutputStream task;
    public final DownloadTask path;
    public final CallbackDispatcher appHelper;

    public CachingStreamReader(int blockIndex, InputStream inputStream, MultiPointOutputStream task, DownloadTask path) {
        this.blockIndex = blockIndex;
        this.inputStream = inputStream;
        // The buffer is reused, so each fetch moves at most 4096 bytes.
        this.buffer = new byte[4096];
        this.task = task;
        this.path = path;
        this.appHelper = OkDownload.with().callbackDispatcher();
    }

    @Override
    public final long interceptFetch(DownloadChain chain) throws IOException {
        if (chain.getCache().isInterrupt()) {
            // A cancelled chain stops before reading by throwing the shared EofSignal.
            throw InterruptException.SIGNAL;
        }
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        int read = this.inputStream.read(this.buffer);
        // End of stream returns -1 and writes nothing.
        if (read == -1) {
            return (long) read;
        }
        // Writes and counters change together under the output's lock; after cancel, bytes read are
        // dropped from output but still added to the chain's callback bytes.
        this.task.write(this.blockIndex, this.buffer, read);
        chain.increaseCallbackBytes((long) read);
        // Flush the pending byte count at most once per the task's callback interval
        if (this.appHelper.isFetchProcessMoment(this.path)) {
            chain.flushNoCallbackIncreaseBytes();
        }
        return (long) read;
    }
}
