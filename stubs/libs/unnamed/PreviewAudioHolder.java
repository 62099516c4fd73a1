package unnamed;

import android.view.View;

/**
 * Stand-in for PictureSelector's audio preview holder under the reader's member name: g is the
 * player helper of the page (null until a sound plays).
 */
public class PreviewAudioHolder extends com.luck.picture.lib.adapter.holder.PreviewAudioHolder {
    public AudioHelper g;
    /** The play-position ticker's parts (DispatchRunnable 22): p the player, l the position text, m the
     * seek bar, h the handler it ticks on. */
    public android.media.MediaPlayer p;
    public android.widget.TextView l;
    public android.widget.SeekBar m;
    public final android.os.Handler h = new android.os.Handler(android.os.Looper.getMainLooper());
    /** How often (ms) the play position is shown again while playing. */
    public static int v = 1000;

    /** Whether the page's sound is playing now. */
    public boolean i() {
        return p != null && p.isPlaying();
    }

    public PreviewAudioHolder(View itemView) {
        super(itemView);
    }
}
