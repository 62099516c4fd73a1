package unnamed;

import java.net.HttpURLConnection;

/**
 * Stand-in for the AMap SDK's auth-lookup record: the key the lookup is stored under and the
 * connection open for it while the lookup runs (ConnectionPool.release closes it).
 */
public class DownloadRecord {
    public String key;
    public volatile HttpURLConnection connection;
}
