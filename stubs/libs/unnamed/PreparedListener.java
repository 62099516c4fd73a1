package unnamed;

import android.media.MediaPlayer;

/**
 * Stand-in for JCameraView's prepared listener. Kind 1: the recorded video is ready and starts
 * playing.
 */
public class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public PreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (kind == 1) {
            player.start();
        }
    }
}
