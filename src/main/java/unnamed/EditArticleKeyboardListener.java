/*
 * Hides the article editor's bottom media bar whenever the soft keyboard reports that it has
 * closed.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.util.SoftKeyboardHelper;
import com.evdania.szgl.view.activity.find.EditArticleActivity;

/**
 * When the keyboard closes, the article editor's media bar hides with it.
 */
public final class EditArticleKeyboardListener implements SoftKeyboardHelper.KeyboardListener {
    public final EditArticleActivity activity;

    public EditArticleKeyboardListener(EditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean shown) {
        // An opening keyboard changes nothing here. The bar is shown again by the focus event of a
        // body row.
        if (!shown) {
            activity.binding.llBottomBtnLayout.setVisibility(View.GONE);
        }
    }
}
