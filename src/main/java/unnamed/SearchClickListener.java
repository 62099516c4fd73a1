/*
 * Routes clicks in SearchPersonActivity by the action code given at construction. Code 0 and any
 * code outside 0–5 forward the click to other views of the activity's binding. Codes 1 and 3 call
 * switchSearchMode(true). Code 2 opens a confirmation dialog. Codes 3 and 4 clear the search input
 * and the keyword view. Code 5 hides the keyboard and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;

/**
 * 通讯录搜索人员界面的点击处理
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchPersonActivity activity;

    public SearchClickListener(SearchPersonActivity searchPersonActivity, int action) {
        this.action = action;
        this.activity = searchPersonActivity;
    }

    @Override
    public final void onClick(View view) {
        SearchPersonActivity searchPersonActivity = this.activity;
        switch (this.action) {
            case 0:
                // callOnClick runs layoutResult's own click listener, so this action reuses that
                // handler instead of repeating its logic.
                searchPersonActivity.binding.layoutResult.callOnClick();
                return;
            case 1:
                searchPersonActivity.switchSearchMode(true);
                return;
            case 2: {
                // Confirming runs ActionHandler with code 15 on this activity. No cancel listener
                // is set.
                ActionHandler callback = new ActionHandler(15, searchPersonActivity);
                MessageCustomDialog dialog = new MessageCustomDialog();
                // The message and both button texts are fixed escaped literals, and the dialog has
                // no title.
                dialog.note = "\u786e\u5b9a\u5220\u9664\u641c\u7d22\u5386\u53f2\u5417\uff1f";
                dialog.title = null;
                dialog.cancelListener = null;
                dialog.confirmListener = callback;
                dialog.cancelText = "\u53d6\u6d88";
                dialog.confirmText = "\u786e\u8ba4";
                dialog.setCancelable(true);
                dialog.showDialog(searchPersonActivity.getSupportFragmentManager());
                return;
            }
            case 3:
                // Both the editable field and the keyword label are cleared before the switch back
                // to search mode; code 4 clears them without switching.
                searchPersonActivity.binding.etSearch.setText("");
                searchPersonActivity.binding.tvKeyword.setText("");
                searchPersonActivity.switchSearchMode(true);
                return;
            case 4:
                searchPersonActivity.binding.etSearch.setText("");
                searchPersonActivity.binding.tvKeyword.setText("");
                return;
            case 5:
                searchPersonActivity.hideSoftInput();
                searchPersonActivity.finish();
                return;
            default:
                // Reached for any code outside 0–5; it reuses tvCancel's own click handler.
                searchPersonActivity.binding.tvCancel.callOnClick();
                return;
        }
    }
}
