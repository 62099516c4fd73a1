/*
 * Routes list events on the article search screen to the activity: taps on tabs or results, taps
 * on controls inside a result row, and load-more requests. The type set at construction decides
 * what an item click means: a tab change for 1, and opening a result for any other value. Child
 * clicks and load-more ignore the type and always act on the activity's result list and its paging
 * state.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.ShareBean;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindTopTabTitle;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.dialog.pop_window.EditFindContentWindow;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.view.activity.find.AttentionUserDetailsActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;

public final class SearchFindListener implements OnItemClickListener, OnItemChildClickListener, LoadMoreListener {
    public final int type;

    public final SearchFindArticleActivity activity;

    public SearchFindListener(SearchFindArticleActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchFindArticleActivity activity = this.activity;
        switch (this.type) {
            case 1: {
                // tabType takes the clicked position, so a tab's index in the list doubles as its
                // type value.
                activity.tabType = position;
                // Only the clicked tab stays selected
                for (int i = 0; i < activity.tabAdapter.getData().size(); i++) {
                    ((FindTopTabTitle) activity.tabAdapter.getData().get(i)).setSelected(false);
                }
                ((FindTopTabTitle) activity.tabAdapter.getData().get(position)).setSelected(true);
                // Redraws the whole tab list, because the previous selection could be any row.
                activity.tabAdapter.notifyDataSetChanged();
                // A tab change reruns the search from page 1 only when the box holds non-blank
                // text. With blank input no search runs, and only the hint is updated.
                if (!TextUtils.isEmpty(activity.binding.searchInput.getText().toString().trim())) {
                    activity.page = 1;
                    activity.search();
                }
                activity.updateSearchHint();
                return;
            }
            default:
                // Passing false here, against true for the comment button, is the only difference
                // between these two ways into a result's detail.
                activity.openDetail((FindContentBean) activity.resultAdapter.getData().get(position), false);
                return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int marker = SearchFindArticleActivity.DEFAULT_TAB;
        int id = view.getId();
        SearchFindArticleActivity activity = this.activity;
        // Each branch reads the tapped row's FindContentBean from the result adapter at position.
        // The first matching view id wins and returns.
        if (R.id.ll_show_share == id) {
            ComMethod.shareDialog(activity, new ShareBean(((FindContentBean) activity.resultAdapter.getData().get(position)).getCopy_url()));
            return;
        }
        if (R.id.ll_show_comment == view.getId()) {
            activity.openDetail((FindContentBean) activity.resultAdapter.getData().get(position), true);
            return;
        }
        // Taps on ll_find_bottom_dian_zan do nothing here; every other id is checked below.
        if (R.id.ll_find_bottom_dian_zan != view.getId()) {
            if (R.id.ll_show_edit == view.getId()) {
                FindContentBean bean = (FindContentBean) activity.resultAdapter.getData().get(position);
                // The edit popup is built from the row's data type, id and copy URL.
                PopupWindow window = new EditFindContentWindow(Integer.MAX_VALUE, bean.getData_type(), activity, activity,
                        ((FindContentBean) activity.resultAdapter.getData().get(position)).getId(),
                        ((FindContentBean) activity.resultAdapter.getData().get(position)).getCopy_url());
                view.getLocationInWindow(new int[2]);
                // The x offset is a quarter of the screen width minus dip2px(40). The negative y
                // offset lifts the popup by the view's height plus dip2px(120), so it opens above
                // the tapped control instead of below it.
                window.showAsDropDown(view, ScreenUtil.getScreenWidth() / 4 - ScreenUtil.dip2px(40.0F),
                        -view.getHeight() - ScreenUtil.dip2px(120.0F));
                return;
            }
            if (R.id.stv_find_attention == view.getId()) {
                // Already followed: ask before unfollowing
                if (((FindContentBean) activity.resultAdapter.getData().get(position)).getMember_data().getIs_follow()) {
                    // Keeps the position and the view so that confirming acts on this same row.
                    SearchUnfollowAction action = new SearchUnfollowAction(activity, position, view);
                    MessageCustomDialog dialog = new MessageCustomDialog();
                    dialog.title = "\u786e\u5b9a\u53d6\u6d88\u5173\u6ce8\uff1f";
                    dialog.cancelListener = null;
                    dialog.confirmListener = action;
                    dialog.cancelText = "\u53d6\u6d88";
                    dialog.confirmText = "\u786e\u5b9a";
                    dialog.setCancelable(false);
                    dialog.showDialog(activity.getSupportFragmentManager());
                    return;
                }
                // When the member is not yet followed, the follow request is sent at once. The
                // view is cast to ShapeTextView, so stv_find_attention must be that type.
                activity.followMember(((FindContentBean) activity.resultAdapter.getData().get(position)).getMember_data().getMember_id(),
                        position, (ShapeTextView) view);
                return;
            }
            if (R.id.ll_show_like == view.getId()) {
                // Likes are sent together with the row's data type, so the activity can handle
                // items of different types.
                activity.likeItem(position, ((FindContentBean) activity.resultAdapter.getData().get(position)).getData_type());
                return;
            }
            if (R.id.iv_find_user_image == view.getId()) {
                // Opens the author's profile and passes the member id under member_id.
                activity.startActivity(new Intent(activity, AttentionUserDetailsActivity.class)
                        .putExtra("member_id", ((FindContentBean) activity.resultAdapter.getData().get(position)).getMember_data().getMember_id()));
            }
        }
    }

    @Override
    public void onLoadMore() {
        SearchFindArticleActivity activity = this.activity;
        // The page is advanced before search so that search fetches the next page; a tab change
        // resets it to 1.
        activity.page++;
        activity.search();
    }
}
