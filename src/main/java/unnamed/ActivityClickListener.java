/*
 * Handles clicks for several screens with one class. It first picks a handler by the activity's
 * runtime type, then picks the step by the action number. A post or article page returns before
 * the generic branch. On any other activity, action 0 finishes the activity and every other number
 * opens the person search. An unfollow on either page is handed to a confirmation dialog along
 * with a listener that carries a code and the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.bean.ShareBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;

/**
 * Clicks on the 部门 page of the address book: action 0 is back, 1 opens the person search.
 * On the post page: 0 the author's profile, 1 back, 2 the comments, 3 share, 4 follow.
 * On the article page: 0 back, 1 share, 2 the comments, 3 follow, 4 the author's profile.
 * Unfollowing asks first.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both page checks come before the generic branch. Without them, action 1 on a post page
        // would open the person search instead of going back.
        if (activity instanceof FindPostInfoDetailsActivity) {
            onPostClick((FindPostInfoDetailsActivity) activity);
            return;
        }
        if (activity instanceof FindArticleDetailsActivity) {
            onArticleClick((FindArticleDetailsActivity) activity);
            return;
        }
        if (action == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, SearchPersonActivity.class));
        }
    }

    private void onPostClick(FindPostInfoDetailsActivity post) {
        switch (action) {
            case 0:
                openProfile(post.postDetails.getMember_info().getMember_id());
                return;
            case 1:
                post.finish();
                return;
            case 2:
                post.scrollToComments();
                return;
            case 3:
                ComMethod.shareDialog(post, new ShareBean(post.copyUrl));
                return;
            default:
                // Action 4 and any higher number end up here. When the details or the member info
                // are null, the author counts as not followed and followMember is called.
                if (post.postDetails != null && post.postDetails.getMember_info() != null && post.postDetails.getMember_info().isIs_follow()) {
                    // Nothing is unfollowed here. The change is left to the listener the dialog
                    // runs when the user confirms.
                    confirmUnfollow(new ActionHandler(7, post));
                } else {
                    post.followMember();
                }
        }
    }

    private void onArticleClick(FindArticleDetailsActivity article) {
        switch (action) {
            case 0:
                article.finish();
                return;
            case 1:
                ComMethod.shareDialog(article, new ShareBean(article.copyUrl));
                return;
            case 2:
                article.scrollToComments();
                return;
            case 3:
                // The follow state comes from the button's visible label, so the label text must
                // match this string exactly.
                if ("已关注".equals(article.binding.followButton.getText().toString())) {
                    confirmUnfollow(new MultiTargetDelegate(6, article));
                } else {
                    article.followAuthor();
                }
                return;
            default:
                // Action 4 and any higher number open the author's profile.
                openProfile(article.articleBean.getArticle_data().getMember_id());
        }
    }

    /** The profile answers RESULT_OK after a follow change; the page then reloads (request 999). */
    private void openProfile(String memberId) {
        // The request is started from the stored activity, so the result comes back to that page.
        activity.startActivityForResult(new Intent(activity, AttentionUserDetailsActivity.class).putExtra("member_id", memberId), 999);
    }

    private void confirmUnfollow(MessageDialogListener confirm) {
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = "确定取消关注？";
        dialog.cancelText = "取消";
        dialog.confirmText = "确定";
        dialog.confirmListener = confirm;
        dialog.setCancelable(false);
        // The activity must be a FragmentActivity, or this cast throws a ClassCastException.
        dialog.showDialog(((FragmentActivity) activity).getSupportFragmentManager());
    }
}
