package unnamed;

import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;

/**
 * Each click advances the camera's b within its range and then calls c.
 */
public final class CameraClickListener implements View.OnClickListener {
    public final JCameraView camera;

    public CameraClickListener(JCameraView camera) {
        this.camera = camera;
    }

    @Override
    public void onClick(View view) {
        JCameraView camera = this.camera;
        // Cycles the value through 33 to 35.
        if (++camera.b > 35) {
            // The wrap happens after the increment, so 35 goes to 33 and the value never stays at
            // 36.
            camera.b = 33;
        }
        camera.c();
    }
}
