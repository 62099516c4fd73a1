package unnamed;

import android.util.Log;

import com.cjt2325.cameralibrary.listener.ClickListener;

/**
 * The camera screen's right button. The screen sets no right icon, so the button has no job of its
 * own; a click is logged.
 */
public final class CameraRightClickListener implements ClickListener {

    @Override
    public void onClick() {
        Log.i("CameraActivity", "right button clicked");
    }
}
