/*
 * Tag click handler on the article search page. The tag's position indexes the histories list, so
 * that list must keep the order the tags are laid out in.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.util.upflow.ZFlowLayout;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

import java.util.List;

/**
 * A tap on a history tag searches that word again from the first page.
 */
public final class SearchHistoryTagClickListener implements ZFlowLayout.OnTagClickListener {
    public final SearchFindArticleActivity activity;
    public final List<String> histories;

    public SearchHistoryTagClickListener(SearchFindArticleActivity activity, List<String> histories) {
        this.activity = activity;
        this.histories = histories;
    }

    @Override
    public void onTagClick(View view, int position) {
        activity.binding.searchInput.setText(histories.get(position));
        // Resetting page before search() keeps the repeated word from continuing an earlier page
        // count.
        activity.page = 1;
        activity.search();
    }
}
