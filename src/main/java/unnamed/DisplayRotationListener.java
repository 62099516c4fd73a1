/*
 * Keeps the owner activity's camera use cases matched to the screen orientation. When the display
 * the activity tracks changes, the rotation of the preview view's display is copied into image
 * capture and image analysis. Either one is skipped if it has not been created, and add and remove
 * events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;

public final class DisplayRotationListener implements DisplayManager.DisplayListener {
    public DisplayRotationListener(VideoRecordActivity videoRecordActivity) {
        this.owner = videoRecordActivity;
    }

    public final VideoRecordActivity owner;

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        // Only changes to the display whose id the activity stored are handled. Changes to other
        // displays are dropped.
        if (i == owner.displayId) {
            ImageCapture imageCapture = owner.imageCapture;
            if (imageCapture != null) {
                // The rotation is read at the moment of the event, so both use cases get the same
                // current value.
                imageCapture.setTargetRotation(owner.previewView.getDisplay().getRotation());
            }
            ImageAnalysis imageAnalysis = owner.imageAnalysis;
            if (imageAnalysis != null) {
                imageAnalysis.setTargetRotation(owner.previewView.getDisplay().getRotation());
            }
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }
}
