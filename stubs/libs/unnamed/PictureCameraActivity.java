package unnamed;

import android.app.Activity;

/**
 * Stand-in for luck camerax's PictureCameraActivity as the capture step reaches it: h() closes the
 * camera with the capture as result (the output Uri sits in the activity's intent).
 */
public final class PictureCameraActivity extends Activity {
    /** The camera view (b, private in the served screen): its settings are read from the screen's intent. */
    public static final class CameraView {
        public android.content.Intent config;

        public void setCameraConfig(android.content.Intent intent) {
            config = intent;
        }
    }

    public final CameraView b = new CameraView();

    private PictureCameraActivity() {
    }

    public static void h(Activity activity) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
