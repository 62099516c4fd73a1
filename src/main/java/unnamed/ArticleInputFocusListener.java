package unnamed;

import android.view.View;
import android.widget.EditText;

import com.evdania.szgl.bean.find.EditArticleItemBean;

/**
 * Keeps a text row's focus flag; media can only be inserted after the focused row, so gaining the
 * focus is posted to the editor, which then shows its media bar.
 */
public final class ArticleInputFocusListener implements View.OnFocusChangeListener {
    public final EditArticleItemBean bean;
    public final EditText editText;

    public ArticleInputFocusListener(EditArticleItemBean bean, EditText editText) {
        this.bean = bean;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        bean.setFocus(hasFocus);
        if (hasFocus) {
            CommonUtils.getCacheEntry("edit_article_edittext_has_focus").post("true");
        }
    }
}
