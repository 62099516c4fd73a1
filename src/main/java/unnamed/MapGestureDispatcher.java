/*
 * Feeds each map touch event to a chain of detectors. The platform GestureDetector and the scale
 * detector always see the event, while the drag, rotate and move detectors are gated by lock
 * flags. First it updates per-gesture state and reports down and up positions to an optional
 * AMapGestureListener, and it passes the detectors the map view's screen position.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.model.AMapGestureListener;

public final class MapGestureDispatcher {
    public MapHost glMapView;
    public GestureDetector gestureDetector;
    public RotateDetector rotateDetector;
    public MoveDetector moveDetector;
    public ScaleDetector scaleDetector;
    public DragDetector dragDetector;
    public boolean isFingerLocked;
    public int currentPointCount;
    public int lastX;
    public int lastY;
    public int interactionDuration;
    public int maxPointCount;
    public boolean isMoveLocked;
    public boolean isPressCanceled;
    public boolean dragDetected;
    public int oldX;
    public int oldY;
    public AMapGestureListener gestureListener;

    public final void dispatchTouchEvent(MotionEvent motionEvent) {
        MapHost mapHost = this.glMapView;
        // This method only ever raises maxPointCount, never lowers it.
        if (this.maxPointCount < motionEvent.getPointerCount()) {
            this.maxPointCount = motionEvent.getPointerCount();
        }
        if ((motionEvent.getAction() & 255) == 0) {
            this.isPressCanceled = false;
            this.dragDetected = false;
        }
        // Action 6 is ACTION_POINTER_UP for the first pointer index; the masked ACTION_DOWN check
        // above resets the flag at the start of each gesture.
        if (motionEvent.getAction() == 6 && motionEvent.getPointerCount() > 0) {
            this.isPressCanceled = true;
        }
        // Once two or more pointers have been seen, the move lock is released and the rotate and
        // move detectors can run.
        if (this.isMoveLocked && this.maxPointCount >= 2) {
            this.isMoveLocked = false;
        }
        try {
            // The position stays at 0,0 when there is no map view.
            int[] location = {0, 0};
            if (mapHost != null && mapHost.getGLMapView() != null) {
                mapHost.getGLMapView().getLocationOnScreen(location);
            }
            if (this.gestureListener != null) {
                if (motionEvent.getAction() == 0) {
                    this.gestureListener.onDown(motionEvent.getX(), motionEvent.getY());
                } else if (motionEvent.getAction() == 1) {
                    this.gestureListener.onUp(motionEvent.getX(), motionEvent.getY());
                }
            }
            this.gestureDetector.onTouchEvent(motionEvent);
            this.scaleDetector.handleEvent(motionEvent, location[0], location[1]);
            // Drag, rotate and move are skipped while the fingers are locked and
            // interactionDuration is positive.
            if (!this.isFingerLocked || this.interactionDuration <= 0) {
                this.dragDetector.handleEvent(motionEvent, location[0], location[1]);
                if (!this.isMoveLocked) {
                    this.rotateDetector.handleEvent(motionEvent);
                    this.moveDetector.handleEvent(motionEvent, location[0], location[1]);
                }
            }
        } catch (Throwable th) {
            // Any Throwable from the listener or a detector is printed and swallowed, so touch
            // dispatch carries on.
            th.printStackTrace();
        }
    }
}
