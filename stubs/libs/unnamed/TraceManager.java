package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the AMap trace SDK's correction manager: the running trace sessions by key, and
 * the messages their handler gets (a finished trace's points, or a request's error text).
 */
public final class TraceManager {
    public static final int MSG_FINISHED = 101;
    public static final int MSG_ERROR = 102;
    private static TraceManager instance;

    public final Map<String, TraceSession> sessionMap = new ConcurrentHashMap<>();

    public static synchronized TraceManager getInstance() {
        if (instance == null) {
            instance = new TraceManager();
        }
        return instance;
    }

    public TraceSession getSession(String traceKey) {
        return sessionMap.get(traceKey);
    }

    public static void notifyError(Handler handler, int requestCode, String errorInfo) {
        if (handler != null) {
            handler.obtainMessage(MSG_ERROR, requestCode, 0, errorInfo).sendToTarget();
        }
    }
}
