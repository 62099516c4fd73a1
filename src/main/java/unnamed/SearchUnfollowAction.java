package unnamed;

import android.view.View;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

/**
 * Confirm of the "确定取消关注？" dialog of a search result: sends the unfollow for that row's author.
 */
public final class SearchUnfollowAction implements MessageDialogListener {
    public final SearchFindArticleActivity activity;
    public final int position;
    public final View view;

    public SearchUnfollowAction(SearchFindArticleActivity activity, int position, View view) {
        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onDialogClick() {
        activity.followMember(activity.resultAdapter.getData().get(position).getMember_data().getMember_id(), position, (ShapeTextView) view);
    }
}
