package unnamed;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.cjt2325.cameralibrary.JCameraView;

/**
 * Stand-in for JCameraView's video-size listener. Kind 1: target is the MessageDispatchRunnable that plays
 * a recorded video; its camera view's video view takes the video's aspect ratio.
 */
public class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final Object target;

    public VideoSizeChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        if (kind == 1 && width > 0 && height > 0) {
            JCameraView cameraView = (JCameraView) ((MessageDispatchRunnable) target).target;
            ViewGroup.LayoutParams params = cameraView.f.getLayoutParams();
            params.height = cameraView.getWidth() * height / width;
            cameraView.f.setLayoutParams(params);
        }
    }
}
