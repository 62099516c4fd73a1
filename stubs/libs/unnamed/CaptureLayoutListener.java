package unnamed;

/**
 * Stand-in for the camera libraries' CaptureListener, which the capture layout hands the capture button's
 * events to: the reader names it CaptureButtonListener (JCameraView's) and MapStateCallback (luck camerax's).
 */
public interface CaptureLayoutListener extends CaptureButtonListener, MapStateCallback {
}
