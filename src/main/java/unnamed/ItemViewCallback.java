package unnamed;

import android.view.View;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.view.fragment.FindChildFragment;

/**
 * Confirm of the "确定取消关注？" dialog of a feed row: sends the unfollow for that row's author.
 */
public final class ItemViewCallback implements MessageDialogListener {
    public final FindChildFragment fragment;
    public final int position;
    public final View view;
    public final int kind;

    public ItemViewCallback(FindChildFragment fragment, int position, View view, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onDialogClick() {
        fragment.followAuthor(fragment.adapter.getData().get(position).getMember_data().getMember_id(), position, (ShapeTextView) view);
    }
}
