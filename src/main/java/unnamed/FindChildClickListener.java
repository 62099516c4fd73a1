/*
 * Routes taps in a feed list to actions on the owning fragment. A row tap opens the item's detail
 * view, while child taps open the detail, share, show an edit popup, follow or unfollow the
 * author, like the item, or open the author's profile. Load-more requests the next page. Every
 * handler looks up the item by position in the adapter's data and reads only the fields its action
 * needs.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.ShareBean;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.dialog.pop_window.EditFindContentWindow;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.fragment.FindChildFragment;

/**
 * One instance serves the fragment's row taps, child-view taps and load-more. Each position
 * indexes fragment.adapter.getData() at call time, so it must still be valid then.
 */
public final class FindChildClickListener implements OnItemChildClickListener, OnItemClickListener, LoadMoreListener {
    public final FindChildFragment fragment;

    public FindChildClickListener(FindChildFragment findChildFragment) {
        this.fragment = findChildFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FindChildFragment findChildFragment = this.fragment;
        findChildFragment.openContentDetail((FindContentBean) findChildFragment.adapter.getData().get(position), false);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = FindChildFragment.NO_TYPE;
        int id = view.getId();
        FindChildFragment findChildFragment = this.fragment;
        if (id == R.id.ll_show_share) {
            // Share content is built from the item's copy URL alone.
            ComMethod.shareDialog(findChildFragment.getActivity(), new ShareBean(((FindContentBean) findChildFragment.adapter.getData().get(position)).getCopy_url()));
            return;
        }
        if (R.id.ll_show_comment == view.getId()) {
            findChildFragment.openContentDetail((FindContentBean) findChildFragment.adapter.getData().get(position), true);
            return;
        }
        if (R.id.ll_find_bottom_dian_zan != view.getId()) {
            if (R.id.ll_show_edit == view.getId()) {
                // The popup receives the fragment's index, the item's data type, id and copy URL,
                // and the activity in two argument positions.
                PopupWindow editContentPopup = new EditFindContentWindow(findChildFragment.index,
                        ((FindContentBean) findChildFragment.adapter.getData().get(position)).getData_type(),
                        findChildFragment.getActivity(), findChildFragment.getActivity(),
                        ((FindContentBean) findChildFragment.adapter.getData().get(position)).getId(),
                        ((FindContentBean) findChildFragment.adapter.getData().get(position)).getCopy_url());
                view.getLocationInWindow(new int[2]);
                // The x offset is a quarter of the screen width minus dip2px(40); if that gives
                // 120 on a 1080-wide screen, x is 270 - 120 = 150. The y offset is minus the
                // view's height minus dip2px(120), which moves the popup up from its default place
                // below the anchor.
                editContentPopup.showAsDropDown(view, (ScreenUtil.getScreenWidth() / 4) - ScreenUtil.dip2px(40.0F), (-view.getHeight()) - ScreenUtil.dip2px(120.0F));
                return;
            }
            if (R.id.stv_find_attention == view.getId()) {
                // An author who is already followed is unfollowed only after confirmation.
                // ItemViewCallback, created with mode 1, runs when the user confirms. The dialog
                // cannot be cancelled, and its cancel listener is null.
                if (((FindContentBean) findChildFragment.adapter.getData().get(position)).getMember_data().getIs_follow()) {
                    ItemViewCallback unfollowCallback = new ItemViewCallback(findChildFragment, position, view, 1);
                    MessageCustomDialog messageCustomDialog = new MessageCustomDialog();
                    messageCustomDialog.title = "确定取消关注？";
                    messageCustomDialog.cancelListener = null;
                    messageCustomDialog.confirmListener = unfollowCallback;
                    messageCustomDialog.confirmText = "确定";
                    messageCustomDialog.cancelText = "取消";
                    messageCustomDialog.setCancelable(false);
                    messageCustomDialog.showDialog(findChildFragment.getChildFragmentManager());
                    return;
                }
                // The view is cast to ShapeTextView, so stv_find_attention must be that type or a
                // ClassCastException follows.
                findChildFragment.followAuthor(((FindContentBean) findChildFragment.adapter.getData().get(position)).getMember_data().getMember_id(), position, (ShapeTextView) view);
                return;
            }
            if (R.id.ll_show_like == view.getId()) {
                findChildFragment.likeContent(position, ((FindContentBean) findChildFragment.adapter.getData().get(position)).getData_type());
                return;
            }
            if (R.id.iv_find_user_image == view.getId()) {
                // The profile screen gets the author's member id under the "member_id" extra.
                findChildFragment.startActivity(new Intent(findChildFragment.getActivity(), AttentionUserDetailsActivity.class).putExtra("member_id", ((FindContentBean) findChildFragment.adapter.getData().get(position)).getMember_data().getMember_id()));
            }
        }
    }

    @Override
    public final void onLoadMore() {
        FindChildFragment findChildFragment = this.fragment;
        // The page number is raised before the request, so requestHomeData sees the next page.
        findChildFragment.page++;
        findChildFragment.requestHomeData(false);
    }
}
