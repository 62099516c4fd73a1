/*
 * Each callback finds the tapped row's MyAttentionListBean by its position in the adapter's data
 * and passes the work to the one shared MyAttentionListActivity. The activity does the following,
 * the navigation and the paging.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.find.MyAttentionListBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;

/**
 * The follow list's rows: the follow button (unfollowing asks first), a tap on the row opens the
 * person's page, and pulling up loads the next page.
 */
public final class MyAttentionListListener implements OnItemChildClickListener, OnItemClickListener, LoadMoreListener {
    public final MyAttentionListActivity activity;

    public MyAttentionListListener(MyAttentionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position is used directly as an index into adapter.getData(), so a position outside that
        // list throws IndexOutOfBoundsException.
        MyAttentionListBean bean = (MyAttentionListBean) adapter.getData().get(position);
        // An unfollow goes through the confirmation dialog. A follow calls followMember at once,
        // with no dialog.
        if (bean.isUser_is_follow()) {
            MessageCustomDialog dialog = new MessageCustomDialog();
            dialog.title = "确定取消关注？";
            dialog.cancelText = "取消";
            dialog.confirmText = "确定";
            // The confirm action is given only the row position and the activity, not the bean.
            dialog.confirmListener = new BitmapCompressor(position, activity);
            // A non-cancelable dialog ignores back presses and outside taps, so it can only be
            // closed with its two buttons.
            dialog.setCancelable(false);
            dialog.showDialog(activity.getSupportFragmentManager());
        } else {
            activity.followMember(bean.getFocus_member_id());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MyAttentionListBean bean = (MyAttentionListBean) adapter.getData().get(position);
        // The extra is keyed "member_id" and holds the followed person's id, not the row position.
        activity.startActivity(new Intent(activity, AttentionUserDetailsActivity.class).putExtra("member_id", bean.getFocus_member_id()));
    }

    @Override
    public void onLoadMore() {
        // page is increased before loadFollowList is called, so the load sees the new value; for
        // example, page 1 becomes 2.
        activity.page++;
        activity.loadFollowList();
    }
}
