package unnamed;

import android.view.View;

/**
 * Stand-in for PictureSelector's audio preview holder under the reader's member name: g is the
 * player helper of the page (null until a sound plays).
 */
public class PreviewAudioHolder extends com.luck.picture.lib.adapter.holder.PreviewAudioHolder {
    public AudioHelper g;

    public PreviewAudioHolder(View itemView) {
        super(itemView);
    }
}
