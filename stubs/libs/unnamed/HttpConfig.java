package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for OkGo 3.0.4 HttpHeaders (reader name HttpConfig): request headers kept in insertion order;
 * a later value for the same name replaces the earlier one.
 */
public class HttpConfig {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    // The AMap SDK's log-engine settings under the same reader name (SdkInitTask, HttpConfigs, HttpEngine):
    // the log type, the most bytes kept, the format version, when an upload may run, how a log is
    // written and how often (ms) the engine looks for work.
    public android.content.Context context;
    public String type;
    public int maxSize;
    public String version;
    public ChainedCheck checker;
    public BaseStreamWriter logWriter;
    public long updateInterval;

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpConfig headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }

    public void putAll(HttpConfig headers) {
        put(headers);
    }

    public void addAll(HttpConfig headers) {
        put(headers);
    }

    public void addHeader(String key, String value) {
        put(key, value);
    }
}
