/*
 * Wraps a counting writer to measure upload progress and speed. Each write adds to running totals
 * in one TransferStats object. When publishing, it computes the progress fraction, the speed over
 * the latest window and an average of up to ten recent speeds, then posts them to the main-thread
 * handler from MainHandlerHolder.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransferSpeedTracker extends CountingWriter {
    public final UploadProgressBody transferListener;
    public final TransferStats stats;

    public TransferSpeedTracker(UploadProgressBody transferListener, OutputTarget writer) {
        super(writer);
        this.transferListener = transferListener;
        TransferStats transferStats = new TransferStats();
        transferStats.lastTimestamp = SystemClock.elapsedRealtime();
        // This -1 placeholder is replaced by the listener's content length at the end of the
        // constructor.
        transferStats.totalBytes = -1L;
        System.currentTimeMillis();
        transferStats.speedSamples = new ArrayList();
        this.stats = transferStats;
        transferStats.totalBytes = transferListener.getContentLength();
    }

    @Override // unnamed.CountingWriter, unnamed.OutputTarget
    public final void write(Buffer source, long byteCount) {
        super.write(source, byteCount);
        TransferStats transferStats = this.stats;
        long total = transferStats.totalBytes;
        transferStats.totalBytes = total;
        long transferred = transferStats.transferred + byteCount;
        transferStats.transferred = transferred;
        transferStats.bytesInWindow += byteCount;
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - transferStats.lastTimestamp;
        // Publish at most every 300 ms, and always once everything is transferred
        if (elapsed >= 300 || transferred == total) {
            // A zero interval becomes 1 ms, so the division below cannot be by zero when the final
            // write lands in the same millisecond.
            if (elapsed == 0) {
                elapsed = 1;
            }
            transferStats.progress = ((float) transferStats.transferred) / ((float) total);
            // Gives bytes per second over the window: 60,000 bytes in 300 ms gives 200,000.
            long speed = (transferStats.bytesInWindow * 1000) / elapsed;
            ArrayList samples = transferStats.speedSamples;
            samples.add(Long.valueOf(speed));
            // Only the ten newest speeds are kept, so the average follows recent throughput.
            if (samples.size() > 10) {
                samples.remove(0);
            }
            long sum = 0;
            Iterator it = samples.iterator();
            while (it.hasNext()) {
                sum = (long) ((float) sum + ((Long) it.next()).longValue());
            }
            transferStats.averageSpeed = sum / samples.size();
            transferStats.lastTimestamp = now;
            transferStats.bytesInWindow = 0L;
            // The runnable receives the stats object itself, which later writes go on updating.
            MessageDispatchRunnable runnable = new MessageDispatchRunnable(22, this.transferListener, transferStats, false);
            MainHandlerHolder.INSTANCE.handler.post(runnable);
        }
    }
}
