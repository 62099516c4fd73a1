package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the AMap SDK's pinch detector: with two pointers down, scaleFactor is the ratio of
 * the current finger span to the span at the previous event (1 otherwise).
 */
public class ScaleDetector {
    public float lastSpan;
    /** The event being handled, for listeners that read its position. */
    public MotionEvent currentEvent;
    public float scaleFactor = 1f;

    public void handleEvent(MotionEvent event, int offsetX, int offsetY) {
        currentEvent = event;
        if (event.getPointerCount() < 2) {
            lastSpan = 0f;
            scaleFactor = 1f;
            return;
        }
        float span = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        scaleFactor = lastSpan > 0f && event.getActionMasked() == MotionEvent.ACTION_MOVE ? span / lastSpan : 1f;
        lastSpan = span;
    }
}
