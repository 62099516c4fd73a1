package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for PictureSelector's BuildRecycleItemViewParams: the grid items' sizes by position. */
public final class ItemViewParamsStore {
    public static final List<ItemViewParams> params = new ArrayList<>();

    private ItemViewParamsStore() {
    }

    /** The stored size of the item at position, or null when none is stored there. */
    public static ItemViewParams getItemViewParams(int position) {
        return position >= 0 && position < params.size() ? params.get(position) : null;
    }
}
