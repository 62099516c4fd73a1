package unnamed;

import android.view.View;

import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.view.activity.find.EditArticleActivity;

/**
 * Kind 2: the article title got the focus. No body row is focused any more, so media cannot be
 * inserted and the media bar hides.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final EditArticleActivity activity;

    public EditTextFocusListener(int kind, EditArticleActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            for (EditArticleItemBean item : activity.adapter.getData()) {
                item.setFocus(false);
            }
            activity.binding.llBottomBtnLayout.setVisibility(View.GONE);
        }
    }
}
