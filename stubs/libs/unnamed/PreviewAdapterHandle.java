package unnamed;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;

/**
 * Stand-in for PictureSelector's preview pager adapter as the merged runnables hold it: d(position)
 * starts the video of that page playing.
 */
public class PreviewAdapterHandle {
    public final PicturePreviewAdapter adapter;

    public PreviewAdapterHandle(PicturePreviewAdapter adapter) {
        this.adapter = adapter;
    }

    public void d(int position) {
        adapter.startAutoVideoPlay(position);
    }
}
