/*
 * Starts playback through the holder's AudioPlayer when clicked; if no player is set, the click
 * does nothing.
 */
package unnamed;

import android.view.View;


public final class PreviewAudioClickListener implements View.OnClickListener {
    public final PreviewAudioHolder holder;

    public PreviewAudioClickListener(PreviewAudioHolder previewAudioHolder) {
        this.holder = previewAudioHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AudioPlayer audioPlayer = this.holder.g;
        if (audioPlayer != null) {
            audioPlayer.play();
        }
    }
}
