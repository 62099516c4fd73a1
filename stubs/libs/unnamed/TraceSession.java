package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for one AMap trace correction: the trace is sent in segmentCount parts, and each
 * corrected part is kept by its index. Once all parts are in, start hands the joined points
 * (in index order) to the handler.
 */
public class TraceSession {
    public final int lineId;
    public final int segmentCount;
    public final Map<Integer, List> segmentPoints = new TreeMap<>();

    public TraceSession(int lineId, int segmentCount) {
        this.lineId = lineId;
        this.segmentCount = segmentCount;
    }

    public synchronized void start(Handler handler) {
        if (handler == null || segmentPoints.size() < segmentCount) {
            return;
        }
        ArrayList points = new ArrayList();
        for (List segment : segmentPoints.values()) {
            points.addAll(segment);
        }
        handler.obtainMessage(TraceManager.MSG_FINISHED, lineId, 0, points).sendToTarget();
    }
}
