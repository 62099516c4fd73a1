package unnamed;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;

import java.util.ArrayList;

/**
 * Kind 0: the first page of the album the user switched to arrived: the album grid shows it from
 * the top, with loading more as the page says.
 */
public class FolderPageListener {
    public final int kind;
    public final ValueProvider owner;

    public FolderPageListener(int kind, ValueProvider owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onPage(ArrayList items, boolean hasMore) {
        PictureSelectorFragment fragment = (PictureSelectorFragment) owner.getTarget();
        fragment.Q(items);
        fragment.i.setEnabledLoadMore(hasMore);
        fragment.i.smoothScrollToPosition(0);
    }
}
