package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Pull to refresh on the workbench reloads the drawer, which then reloads both app grids; the icon
 * lookup stops the spinner.
 */
public final class StagingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StagingFragment fragment;

    public StagingRefreshListener(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadWebsiteList();
    }
}
