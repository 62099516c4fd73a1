package unnamed;

import android.app.Activity;

/**
 * Stand-in for luck camerax's PictureCameraActivity as the capture step reaches it: h() closes the
 * camera with the capture as result (the output Uri sits in the activity's intent).
 */
public final class PictureCameraActivity {
    private PictureCameraActivity() {
    }

    public static void h(Activity activity) {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
