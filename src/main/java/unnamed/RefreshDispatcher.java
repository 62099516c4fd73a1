package unnamed;

import com.evdania.szgl.view.activity.find.MyAttentionListActivity;

/**
 * Pull-to-refresh of a list screen; kind 13 is the follow list, which reloads from page 1.
 */
public final class RefreshDispatcher implements RefreshListener {
    public final int kind;
    public final Object target;

    public RefreshDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        MyAttentionListActivity activity = (MyAttentionListActivity) target;
        activity.page = 1;
        activity.loadFollowList();
    }
}
