package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * A category title takes the drawer's whole row of 4; icons and folders take one column each.
 */
public final class ShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final StagingFragment fragment;

    public ShopSpanSizeLookup(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.shopAdapter.items.get(position) instanceof ShopTitleData ? 4 : 1;
    }
}
