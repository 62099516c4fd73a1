package unnamed;

import android.content.Context;

/**
 * Stand-in for PictureSelector's PictureCommonFragment under the members the merged callbacks use, over the
 * served fragment: d the selection config, B shows or hides the permission note, z hands the camera to the
 * interceptor, k the app context, n closes the selector with a result code.
 */
public class PictureCommonFragment extends com.luck.picture.lib.basic.PictureCommonFragment {
    public SelectionConfig d = new SelectionConfig();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        d = SelectionConfig.from(selectorConfig);
    }

    public void B(boolean show, String[] permissions) {
        onPermissionExplainEvent(show, permissions);
    }

    public void z(int cameraType) {
        onInterceptCameraEvent(cameraType);
    }

    public Context k() {
        return getAppContext();
    }

    /** Opens the camera for a choose mode (PictureSelector's SelectMimeType: 2 video, 3 audio; else the config's camera). */
    public void o(int chooseMode) {
        if (chooseMode == com.luck.picture.lib.config.SelectMimeType.TYPE_VIDEO) {
            openVideoCamera();
        } else if (chooseMode == com.luck.picture.lib.config.SelectMimeType.TYPE_AUDIO) {
            openSoundRecording();
        } else {
            openSelectedCamera();
        }
    }

    public void n(int resultCode) {
        onSelectFinish(resultCode, null);
    }
}
