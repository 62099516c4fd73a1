package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for OkHttp 3 Dispatcher (reader name PermissionRequest): keeps the calls of a HttpClientHolder
 * that wait (queuedCalls) and that run (added by RequestHolder.execute, removed when it ends).
 */
public final class PermissionRequest {
    public final ArrayDeque<QueuedRequest> queuedCalls = new ArrayDeque<>();
    private final ArrayDeque<RequestHolder> runningSyncCalls = new ArrayDeque<>();

    synchronized void executed(RequestHolder call) {
        runningSyncCalls.add(call);
    }

    synchronized void finished(RequestHolder call) {
        runningSyncCalls.remove(call);
    }

    public synchronized List<RequestHolder> runningCalls() {
        return Collections.unmodifiableList(new ArrayList<>(runningSyncCalls));
    }
}
