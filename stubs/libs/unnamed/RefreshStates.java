package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout's RefreshState under its reader name RefreshStates: the states its callers name. */
public final class RefreshStates {
    public static final RefreshState Refreshing = RefreshState.Refreshing;

    private RefreshStates() {
    }
}
