package unnamed;

import android.app.Activity;

/** Stand-in for luck camerax's camera listener of the camera activity: activity is the camera screen it ends. */
public final class CameraListenerImpl {
    public final Activity activity;

    public CameraListenerImpl(Activity activity) {
        this.activity = activity;
    }
}
