package unnamed;

import android.widget.SeekBar;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

public final class AudioSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    public final com.luck.picture.lib.adapter.holder.PreviewAudioHolder holder;

    public AudioSeekListener(final com.luck.picture.lib.adapter.holder.PreviewAudioHolder holder) {
        this.holder = holder;
    }

    @java.lang.Override
    public void onProgressChanged(final android.widget.SeekBar seekBar, final int progress, final boolean fromUser) {

        // Only user drags are handled. Programmatic setProgress calls arrive with fromUser false
        // and stop here.
        if (fromUser) {
            seekBar.setProgress(progress);
            int v = com.luck.picture.lib.adapter.holder.PreviewAudioHolder.v;
            String time = TimeFormatter.format(progress);
            com.luck.picture.lib.adapter.holder.PreviewAudioHolder previewAudioHolder = holder;
            // The time label always follows the drag.
            previewAudioHolder.l.setText(time);
            // Seeks only when holder.i() is true; otherwise only the label changes.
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
