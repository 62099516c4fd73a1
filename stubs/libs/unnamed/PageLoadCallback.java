package unnamed;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;

import java.util.ArrayList;

/**
 * The page listener as the album switch in TaggedHolder hands it on (reader name PageLoadCallback):
 * the first page of the album switched to replaces the grid's media.
 */
public final class PageLoadCallback extends FolderPageListener {
    public final TaggedHolder holder;

    public PageLoadCallback(int kind, TaggedHolder holder) {
        super(kind, null);
        this.holder = holder;
    }

    @Override
    public void onPage(ArrayList items, boolean hasMore) {
        PictureSelectorFragment fragment = (PictureSelectorFragment) holder.payload;
        fragment.Q(items);
        fragment.i.setEnabledLoadMore(hasMore);
        fragment.i.smoothScrollToPosition(0);
    }
}
