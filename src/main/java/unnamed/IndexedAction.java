package unnamed;

import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

/**
 * Confirm of "确定删除搜索历史吗？" (kind 13): clears the stored search history and redraws the empty
 * history.
 */
public final class IndexedAction implements MessageDialogListener {
    public final int kind;
    public final SearchFindArticleActivity activity;

    public IndexedAction(int kind, SearchFindArticleActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDialogClick() {
        SearchHistoryUtils.clearALlSearchHistory(activity);
        activity.showSearchHistory();
    }
}
