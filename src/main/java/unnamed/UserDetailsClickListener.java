/*
 * Handles the back and follow buttons on a member's profile page. When the member is already
 * followed, tapping follow opens a confirm dialog that cannot be cancelled by touching outside it,
 * and this same listener is that dialog's confirm handler. As a result, followMember runs only
 * from onDialogClick after the user confirms.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;

/**
 * The profile page's buttons: 0 back; 1 follow, where unfollowing asks first (the confirm runs
 * onDialogClick).
 */
public final class UserDetailsClickListener implements View.OnClickListener, MessageDialogListener {
    public final AttentionUserDetailsActivity activity;
    public final int kind;

    public UserDetailsClickListener(AttentionUserDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else if (activity.memberDetails != null && activity.memberDetails.isIs_follow()) {
            MessageCustomDialog dialog = new MessageCustomDialog();
            dialog.title = "确定取消关注？";
            dialog.cancelText = "取消";
            dialog.confirmText = "确定";
            dialog.confirmListener = this;
            dialog.setCancelable(false);
            dialog.showDialog(activity.getSupportFragmentManager());
        } else {
            activity.followMember();
        }
    }

    @Override
    public void onDialogClick() {
        activity.followMember();
    }
}
