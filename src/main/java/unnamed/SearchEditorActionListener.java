/*
 * Handles the keyboard action key for several screens, chosen by kind, and casts target to that
 * screen's type. Kinds 0 to 3 restart a search from the first page on the search action. Any other
 * kind treats target as a folder dialog and renames its folder on the done action. Returning true
 * marks the action consumed, while false lets the text view's default handling run.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.evdania.szgl.dialog.StagingFolderDialog;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;
import com.evdania.szgl.view.fragment.StagingFolderActions;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Must match target's runtime type: 0 CreateCircleSearchPersonActivity, 1
     * SearchFindArticleActivity, 2 SearchPersonActivity, 3 SearchStagingAppActivity, anything else
     * StagingFolderDialog. A mismatch throws ClassCastException on the first editor action.
     */
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                CreateCircleSearchPersonActivity activity =
                        (CreateCircleSearchPersonActivity) this.target;
                // 3 is the IME search action. The page counter returns to 1 before searching, so a
                // new query starts from the first page instead of continuing a later one.
                if (actionId == 3) {
                    activity.pageNo = 1;
                    activity.searchPersons();
                    handled = true;
                } else {
                    int value = CreateCircleSearchPersonActivity.INITIAL_VALUE;
                }
                return handled;
            }
            case 1: {
                SearchFindArticleActivity activity =
                        (SearchFindArticleActivity) this.target;
                // Same reset-then-search step, using this screen's page field.
                if (actionId == 3) {
                    activity.page = 1;
                    activity.search();
                    handled = true;
                } else {
                    int value = SearchFindArticleActivity.DEFAULT_TAB;
                }
                return handled;
            }
            case 2: {
                SearchPersonActivity activity = (SearchPersonActivity) this.target;
                if (actionId == 3) {
                    activity.pageNo = 1;
                    activity.searchPersons();
                    handled = true;
                } else {
                    int value = SearchPersonActivity.DEFAULT_PAGE_FLAG;
                }
                return handled;
            }
            case 3: {
                SearchStagingAppActivity activity =
                        (SearchStagingAppActivity) this.target;
                if (actionId == 3) {
                    activity.pageIndex = 1;
                    activity.search();
                    handled = true;
                } else {
                    int value = SearchStagingAppActivity.INITIAL_VALUE;
                }
                return handled;
            }
            default: {
                StagingFolderDialog dialog = (StagingFolderDialog) this.target;
                // 6 is the IME done action. It is reported handled even when no dragListener is
                // set and nothing changes.
                if (actionId == 6) {
                    if (dialog.dragListener != null) {
                        String text = dialog.binding.etFolderName.getText().toString().trim();
                        // Whitespace-only input trims to empty, so the folder gets its original
                        // name back and a toast asks for a name.
                        if (TextUtils.isEmpty(text)) {
                            dialog.folderData.setName(dialog.originalName);
                            ToastUtils.show("请输入文件夹名称");
                        } else {
                            dialog.folderData.setName(dialog.binding.etFolderName.getText().toString().trim());
                            StagingFolderActions listener = dialog.dragListener;
                            // The listener is read into a local and checked again before
                            // renameFolder receives the updated folder data.
                            if (listener != null) {
                                listener.renameFolder(dialog.folderData);
                            }
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
