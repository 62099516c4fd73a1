package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's log upload settings: the log type, the most records and bytes kept
 * waiting, the format version, the upload strategy and the retry policy.
 */
public final class RequestConfig {
    public Context context;
    public String type;
    public int maxCount;
    public int maxSize;
    public String version;
    public UploadStrategy strategy;
    public Object policy;
}
