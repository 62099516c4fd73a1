package unnamed;

import android.text.TextUtils;

/**
 * Stand-in for the AMap map SDK's network request base as its monitor sees it: whether a request
 * to a host is reported to the SDK's statistics (only named hosts, while reporting is on).
 */
public class RequestOwner {
    public boolean reportEnabled = true;

    public boolean shouldReport(String host) {
        return reportEnabled && !TextUtils.isEmpty(host);
    }
}
