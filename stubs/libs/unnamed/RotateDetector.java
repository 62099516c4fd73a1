package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the AMap SDK's two-finger rotate detector: rotationDelta is the change in degrees
 * of the line between the first two pointers since the previous event.
 */
public class RotateDetector {
    public float lastAngle = Float.NaN;
    public float rotationDelta;

    public void handleEvent(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            lastAngle = Float.NaN;
            rotationDelta = 0f;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        rotationDelta = Float.isNaN(lastAngle) || event.getActionMasked() != MotionEvent.ACTION_MOVE ? 0f : angle - lastAngle;
        lastAngle = angle;
    }
}
