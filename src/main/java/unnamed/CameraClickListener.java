package unnamed;

import android.view.View;

import com.cjt2325.cameralibrary.JCameraView;

/**
 * Each click advances the camera's flash type within its range and then applies it.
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
        if (++camera.typeFlash > JCameraView.TYPE_FLASH_OFF) {
            // The wrap happens after the increment, so 35 goes to 33 and the value never stays at
            // 36.
            camera.typeFlash = JCameraView.TYPE_FLASH_AUTO;
        }
        camera.setFlashRes();
    }
}
