package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's statistics record: which SDK part (sdk, version) logs what (logType),
 * with the record's text added later.
 */
public class TaskCallback {
    public final Context context;
    public final String sdk;
    public final String version;
    public final String logType;
    public String extraData;

    /** The log type must be 1 to 256 characters. */
    public TaskCallback(Context context, String sdk, String version, String logType) throws ServiceParameterException {
        if (logType == null || logType.isEmpty() || logType.length() > 256) {
            throw new ServiceParameterException("invalid logType");
        }
        this.context = context;
        this.sdk = sdk;
        this.version = version;
        this.logType = logType;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
}
