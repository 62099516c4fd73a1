package unnamed;

import java.net.HttpURLConnection;

/**
 * Stand-in for the AMap SDK's connection bookkeeping: releasing a record closes the connection
 * its lookup holds, which also ends a lookup still reading.
 */
public final class ConnectionPool {
    private ConnectionPool() {
    }

    public static void release(DownloadRecord record) {
        HttpURLConnection connection = record == null ? null : record.connection;
        if (connection != null) {
            record.connection = null;
            connection.disconnect();
        }
    }
}
