package unnamed;

import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Keeps pull-to-refresh from taking over the gesture while a drawer item is dragged.
 */
public final class ShopDragStateCallback {
    public final StagingFragment fragment;

    public ShopDragStateCallback(StagingFragment fragment) {
        this.fragment = fragment;
    }

    public void onDragStateChanged(boolean dragging) {
        fragment.binding.refreshLayout.setEnabled(!dragging);
    }
}
