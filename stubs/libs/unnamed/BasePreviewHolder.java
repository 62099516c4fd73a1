package unnamed;

import android.widget.ImageView;

/**
 * Stand-in for PictureSelector's preview page holder under the reader's member names, over the
 * served holder: f is its cover image, i() tells whether it plays, b() lets it go.
 */
public class BasePreviewHolder {
    public final com.luck.picture.lib.adapter.holder.BasePreviewHolder holder;
    public final com.luck.picture.lib.photoview.PhotoView f;

    public BasePreviewHolder(com.luck.picture.lib.adapter.holder.BasePreviewHolder holder) {
        this.holder = holder;
        this.f = holder.coverImageView;
    }

    /** The served holder under the reader's type: video and image pages get their own, null stays null. */
    public static BasePreviewHolder of(com.luck.picture.lib.adapter.holder.BasePreviewHolder holder) {
        if (holder instanceof com.luck.picture.lib.adapter.holder.PreviewVideoHolder) {
            return new PreviewVideoHolder((com.luck.picture.lib.adapter.holder.PreviewVideoHolder) holder);
        }
        if (holder instanceof com.luck.picture.lib.adapter.holder.PreviewImageHolder) {
            return new PreviewImageHolder(holder);
        }
        return holder == null ? null : new BasePreviewHolder(holder);
    }

    public boolean i() {
        return holder.isPlaying();
    }

    public void b() {
        holder.release();
    }
}
