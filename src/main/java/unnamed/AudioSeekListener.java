/*
 * Seek bar listener for an audio preview holder. When the user drags, it shows the formatted
 * position in the holder's label l and, if holder.i() is true, seeks player p to that position.
 */
package unnamed;

import android.widget.SeekBar;


public final class AudioSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final PreviewAudioHolder holder;

    public AudioSeekListener(final PreviewAudioHolder holder) {
        this.holder = holder;
    }

    @java.lang.Override
    public void onProgressChanged(final android.widget.SeekBar seekBar, final int progress, final boolean fromUser) {

        // Changes made in code report fromUser false and are skipped, so setting progress during
        // playback does not trigger seekTo.
        if (fromUser) {
            seekBar.setProgress(progress);
            int v = PreviewAudioHolder.v;
            String time = TimeFormatter.format(progress);
            PreviewAudioHolder previewAudioHolder = holder;
            previewAudioHolder.l.setText(time);
            if (previewAudioHolder.i())
                previewAudioHolder.p.seekTo(seekBar.getProgress());

        }
    }

    @java.lang.Override
    public void onStartTrackingTouch(final android.widget.SeekBar seekBar) {

    }

    @java.lang.Override
    public void onStopTrackingTouch(final android.widget.SeekBar seekBar) {

    }

}
