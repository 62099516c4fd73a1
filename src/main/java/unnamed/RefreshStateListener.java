package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Receives the layout together with its previous and its new refresh status.
 */
public interface RefreshStateListener {
    void onStateChanged(SmartRefreshLayout refreshLayout, RefreshStatus oldState, RefreshStatus newState);
}
