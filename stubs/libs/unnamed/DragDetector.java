package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the AMap SDK's single-finger drag detector: a press becomes a drag once the one
 * pointer has moved more than 10 pixels from where it went down.
 */
public class DragDetector {
    public float downX;
    public float downY;
    public boolean dragging;

    public void handleEvent(MotionEvent event, int offsetX, int offsetY) {
        float x = event.getX() + offsetX;
        float y = event.getY() + offsetY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && Math.hypot(x - downX, y - downY) > 10) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = false;
                break;
        }
    }
}
