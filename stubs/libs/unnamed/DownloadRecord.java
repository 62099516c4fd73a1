package unnamed;

import java.net.HttpURLConnection;

/**
 * Stand-in for the AMap SDK's auth-lookup record: the key the lookup is stored under and the
 * connection open for it while the lookup runs (ConnectionPool.release closes it).
 */
public class DownloadRecord {
    public String key;
    public volatile HttpURLConnection connection;

    /** The SDK-package record as the AMap SDK keeps it ("rbck"): the SDK's name, its version (label), the
     * product text (buffer), the SDK packages, and their encoded forms. */
    public String appId;
    public String method;
    public String url;
    public int type;
    public String mode;
    public String[] packages;
    public byte[] methodEncoded;
    public byte[] urlEncoded;
    public byte[] packagesEncoded;
    public byte[] modeEncoded;
    public String label;
    public String buffer;

    public String getName() {
        return appId;
    }

    public String getBuffer() {
        return buffer;
    }

    public String[] getSdkPackages() {
        return packages;
    }
}
