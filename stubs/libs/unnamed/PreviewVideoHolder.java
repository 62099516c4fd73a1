package unnamed;

import android.view.View;

/** Stand-in for PictureSelector's video preview holder under the reader's member name: h is the play button. */
public class PreviewVideoHolder extends BasePreviewHolder {
    public final android.widget.ImageView h;
    /** The holder's player while a video plays, as the leave-preview callback stops it. */
    public AudioPlayer g;

    public PreviewVideoHolder(com.luck.picture.lib.adapter.holder.PreviewVideoHolder holder) {
        super(holder);
        this.h = holder.ivPlayButton;
    }
}
