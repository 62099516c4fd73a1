package unnamed;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Stand-in for SmartRefreshLayout's RefreshState under its decompiler name uu0: the states its callers name. */
public final class uu0 {
    public static final RefreshState Refreshing = RefreshState.Refreshing;

    private uu0() {
    }
}
