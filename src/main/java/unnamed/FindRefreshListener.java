package unnamed;

import com.evdania.szgl.view.fragment.FindChildFragment;

/**
 * Pull to refresh on a feed list: asks for the first page again.
 */
public final class FindRefreshListener implements RefreshListener {
    public final int kind;
    public final FindChildFragment fragment;

    public FindRefreshListener(int kind, FindChildFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.requestHomeData(false);
    }
}
