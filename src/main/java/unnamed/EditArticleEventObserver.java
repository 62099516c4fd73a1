package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evdania.szgl.view.activity.find.EditArticleActivity;

/**
 * The article editor's bus events: 0 a body row got the focus, so the media bar shows; 1 a body
 * text changed, so the publish button is checked again.
 */
public final class EditArticleEventObserver implements Observer<Object> {
    public final EditArticleActivity activity;
    public final int kind;

    public EditArticleEventObserver(EditArticleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            activity.binding.llBottomBtnLayout.setVisibility(View.VISIBLE);
        } else {
            activity.updatePublishButton();
        }
    }
}
