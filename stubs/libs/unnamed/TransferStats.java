package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for OkGo's Progress (reader name TransferStats): bytes done of the total, the fraction,
 * and the averaged speed in bytes per second.
 */
public class TransferStats {
    public long totalBytes;
    public long transferred;
    public long bytesInWindow;
    public long lastTimestamp;
    public float progress;
    public long averageSpeed;
    public ArrayList speedSamples;
}
