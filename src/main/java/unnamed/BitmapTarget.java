package unnamed;

import android.util.Log;

import com.cjt2325.cameralibrary.listener.ErrorListener;

/**
 * The camera screen's error listener: a camera that can't be opened is logged.
 */
public final class BitmapTarget implements ErrorListener {

    @Override
    public void onError() {
        Log.e("CameraActivity", "camera error: the camera could not be opened");
    }
}
