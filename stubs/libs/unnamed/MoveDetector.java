package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the AMap SDK's move gesture detector: tracks the focus point of all pointers in
 * screen coordinates (view offset added) and the distance it moved since the previous event.
 */
public class MoveDetector {
    public float focusX;
    public float focusY;
    public float deltaX;
    public float deltaY;

    public void handleEvent(MotionEvent event, int offsetX, int offsetY) {
        float x = 0f;
        float y = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / count + offsetX;
        y = y / count + offsetY;
        int action = event.getActionMasked();
        boolean restart = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP;
        deltaX = restart ? 0f : x - focusX;
        deltaY = restart ? 0f : y - focusY;
        focusX = x;
        focusY = y;
    }
}
