package unnamed;

import android.util.Log;

/** Stand-in for JCameraView's log helper: writes a step of the camera flow to the log. */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(String message) {
        Log.i("CJT", message);
    }
}
