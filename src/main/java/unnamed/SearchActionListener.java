/*
 * One listener class serves several controls of the search screen, and the action code fixed at
 * construction picks what a click does. Codes 0 to 5 clear the input, close the screen, forward
 * the click to another view, enter search mode, or confirm clearing the history. Any other code
 * clears the input and then enters search mode.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

public final class SearchActionListener implements View.OnClickListener {
    public final int action;
    public final SearchFindArticleActivity activity;

    public SearchActionListener(SearchFindArticleActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SearchFindArticleActivity searchFindArticleActivity = this.activity;
        switch (i) {
            // Clears both the input field and the keyword view.
            case 0:
                searchFindArticleActivity.binding.searchInput.setText("");
                searchFindArticleActivity.binding.keywordView.setText("");
                return;
            case 1: {
                int tab = SearchFindArticleActivity.DEFAULT_TAB;
                // The soft keyboard is hidden before finish closes the screen.
                searchFindArticleActivity.hideSoftInput();
                searchFindArticleActivity.finish();
                return;
            }
            case 2:
                // Codes 2 and 3 click another view, so that view's own listener does the work.
                searchFindArticleActivity.binding.backButton.callOnClick();
                return;
            case 3:
                searchFindArticleActivity.binding.searchBarView.callOnClick();
                return;
            case 4: {
                int tab = SearchFindArticleActivity.DEFAULT_TAB;
                searchFindArticleActivity.setSearchMode(true);
                return;
            }
            case 5: {
                int tab = SearchFindArticleActivity.DEFAULT_TAB;
                // The clear-history work runs only when the user confirms, through IndexedAction
                // with code 13. Unlike the unfollow dialog, this one can be cancelled.
                IndexedAction clearHistoryAction = new IndexedAction(13, searchFindArticleActivity);
                MessageCustomDialog messageCustomDialog = new MessageCustomDialog();
                messageCustomDialog.title = "确定删除搜索历史吗？";
                messageCustomDialog.cancelListener = null;
                messageCustomDialog.confirmListener = clearHistoryAction;
                messageCustomDialog.confirmText = "确认";
                messageCustomDialog.cancelText = "取消";
                messageCustomDialog.setCancelable(true);
                messageCustomDialog.showDialog(searchFindArticleActivity.getSupportFragmentManager());
                return;
            }
            // The default case is code 0 followed by code 4.
            default:
                searchFindArticleActivity.binding.searchInput.setText("");
                searchFindArticleActivity.binding.keywordView.setText("");
                searchFindArticleActivity.setSearchMode(true);
                return;
        }
    }
}
