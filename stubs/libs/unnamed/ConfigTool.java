package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the AMap SDK's network setup: init() readies it once before a request is sent.
 * Also the map SDK's network statistics (RequestMonitor): the state of each host, the queue of
 * finished request records and the encrypted records submitted for upload.
 */
public final class ConfigTool {
    public static volatile boolean initialized;
    /** The SDK's application context; nothing is reported before it is set. */
    public static Context context;
    /** The report flags the SDK's config hands down. */
    public static int flags;
    /** Whether finished request records are queued in pendingRecords for the next upload. */
    public static boolean queueEnabled;
    public static final LinkedList<RequestInfo> pendingRecords = new LinkedList<>();
    /** A request that took longer than this (ms) is submitted once more as slow. */
    public static long slowThreshold = 5000L;
    /** Per host: false once a request to it failed or was too slow, true when it worked degraded. */
    public static final ConcurrentHashMap<String, Boolean> hostStates = new ConcurrentHashMap<>();
    /** Encrypted records waiting for upload, at most MAX_SUBMITTED (the oldest go first). */
    public static final ArrayList<String> submitted = new ArrayList<>();
    static final int MAX_SUBMITTED = 100;

    private ConfigTool() {
    }

    public static synchronized void init() {
        initialized = true;
    }

    public static void markHost(String host, boolean state) {
        if (host != null) {
            hostStates.put(host, state);
        }
    }

    public static void recordResult(boolean success, RequestTrace trace) {
        if (trace != null) {
            trace.record(success);
        }
    }

    public static void submit(RequestInfo info) {
        addSubmitted(submitted, info.buildSignature());
    }

    static <T> void addSubmitted(ArrayList<T> records, T record) {
        synchronized (records) {
            records.add(record);
            while (records.size() > MAX_SUBMITTED) {
                records.remove(0);
            }
        }
    }

    public static void logRequest(String url, boolean degraded, boolean failed, boolean reported) {
        Log.d("AMapNetwork", url + (degraded ? " degraded" : "") + (failed ? " failed" : " ok")
                + (reported ? ", reported" : ""));
    }
}
