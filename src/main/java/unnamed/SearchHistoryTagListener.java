/*
 * Tag click handler on the person search page. The position indexes the history list, which must
 * match the order of the tags.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.util.upflow.ZFlowLayout;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;

import java.util.List;

/**
 * A tapped search history tag searches that keyword again from the first page.
 */
public final class SearchHistoryTagListener implements ZFlowLayout.OnTagClickListener {
    public final SearchPersonActivity activity;
    public final List<String> history;

    public SearchHistoryTagListener(SearchPersonActivity activity, List<String> history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onTagClick(View view, int position) {
        activity.binding.etSearch.setText(history.get(position));
        // pageNo is reset before searchPersons() so paging starts over for the chosen keyword.
        activity.pageNo = 1;
        activity.searchPersons();
    }
}
