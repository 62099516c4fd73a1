/*
 * Item click handler for the two lists of the rank page, chosen by mode. The rank list starts
 * DepartmentPersonActivity for the tapped rank, and the breadcrumb list hands the tap to
 * ComMethod.addressBookTopAdapterSelected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentRankBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentRankActivity;

import java.util.ArrayList;

/**
 * Mode 0 opens the people of the tapped rank, with the rank appended to the breadcrumb; any other
 * mode is a breadcrumb tap.
 */
public final class RankListListener implements OnItemClickListener {
    public final int mode;
    public final DepartmentRankActivity activity;

    public RankListListener(DepartmentRankActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mode == 0) {
            DepartmentRankBean rank = (DepartmentRankBean) adapter.getData().get(position);
            // Copies the breadcrumb adapter's list, so adding the new crumb leaves the shown
            // breadcrumb unchanged; the copy travels in the intent as topTitleList.
            ArrayList<TopTitleBean> titles = new ArrayList<>(activity.topTitleAdapter.getData());
            // The new crumb carries the rank's display name, the current department id and the
            // rank index; the next screen also receives that index as zhiweiIndex.
            titles.add(new TopTitleBean(rank.getShowName(), activity.departmentId, rank.getIndex(), 2));
            activity.startActivity(new Intent(activity, DepartmentPersonActivity.class).putExtra("id", activity.departmentId)
                    .putExtra("zhiweiIndex", rank.getIndex()).putExtra("topTitleList", titles));
        } else {
            ComMethod.addressBookTopAdapterSelected(activity, position, activity.topTitleAdapter);
        }
    }
}
