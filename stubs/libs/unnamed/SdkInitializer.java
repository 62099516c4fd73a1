package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the AMap location SDK's network core (the location copy of ConfigTool's
 * statistics): host states, queued and submitted request records, the fallback switch, and the
 * auth lookups waiting under their keys with the HTTP call that answers them.
 */
public final class SdkInitializer {
    public static Context context;
    public static int flags;
    public static boolean queueEnabled;
    public static final LinkedList<TaskBuilder> pendingRecords = new LinkedList<>();
    public static long slowThreshold = 5000L;
    public static volatile boolean fallbackEnabled;
    public static final ConcurrentHashMap<String, Boolean> hostStates = new ConcurrentHashMap<>();
    public static final ArrayList<TaskBuilder> submitted = new ArrayList<>();
    public static final ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    private SdkInitializer() {
    }

    public static void markHost(String host, boolean state) {
        if (host != null) {
            hostStates.put(host, state);
        }
    }

    /** A failed request whose owner has a fallback host: later requests may go there. */
    public static void enableFallback() {
        fallbackEnabled = true;
    }

    public static void recordResult(boolean success, RequestSignature signature) {
        if (signature != null) {
            signature.timestamp = System.currentTimeMillis();
            if (!success) {
                signature.counter.incrementAndGet();
            }
        }
    }

    public static void submit(TaskBuilder record) {
        ConfigTool.addSubmitted(submitted, record);
    }

    public static void logRequest(String url, boolean degraded, boolean failed, boolean reported) {
        ConfigTool.logRequest(url, degraded, failed, reported);
    }

    /**
     * GETs url with the session, source and channel as query parameters and the headers given,
     * keeping the connection on the record while it reads; the answer's JSON becomes the payload
     * (null when the call or the JSON fails).
     */
    public static ResponseData execute(Context context, DownloadRecord record, String url, Map<String, String> headers,
            String sessionId, String source, String channel) {
        ResponseData result = new ResponseData();
        result.key = record == null ? null : record.key;
        try {
            String query = "sessionid=" + encode(sessionId) + "&source=" + encode(source) + "&channel=" + encode(channel);
            HttpURLConnection connection = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?") + query).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (record != null) {
                record.connection = connection;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            } finally {
                if (record != null) {
                    ConnectionPool.release(record);
                } else {
                    connection.disconnect();
                }
            }
            result.payload = new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            ErrorReporter.report(e, "SdkInitializer", "execute");
        }
        result.timestamp = System.currentTimeMillis();
        return result;
    }

    private static String encode(String value) throws java.io.UnsupportedEncodingException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
