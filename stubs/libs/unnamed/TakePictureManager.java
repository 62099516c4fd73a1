package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for CameraX's take-picture queue under the reader's names (the served issueNextRequest is
 * package-private): requests run one at a time; b(manager) marks the capture in progress done and
 * issues the next.
 */
public class TakePictureManager {
    public final Deque<Runnable> newRequests = new ArrayDeque<>();
    public Runnable capturingRequest;
    public boolean paused;

    /** Queues a capture and issues it when nothing else is capturing. */
    public void offerRequest(Runnable request) {
        newRequests.offer(request);
        issueNextRequest();
    }

    /** Starts the oldest waiting capture unless one is running or the queue is paused. */
    public void issueNextRequest() {
        if (paused || capturingRequest != null || newRequests.isEmpty()) {
            return;
        }
        capturingRequest = newRequests.poll();
        capturingRequest.run();
    }

    public static void b(TakePictureManager manager) {
        manager.capturingRequest = null;
        manager.issueNextRequest();
    }
}
