/*
 * Moves between the member picker's levels from the rank screen. A rank row opens the people
 * screen one level down, with a breadcrumb list made of this screen's trail plus the tapped rank.
 * A breadcrumb tap reopens the chosen level with the trail cut after it and marks this screen with
 * result 999. Every screen opened here gets the picked people and request 1000.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentRankBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentRankActivity;

import java.util.ArrayList;

/**
 * The rank level of the member picker: 0 a rank row opens its people (request 1000), 1 a
 * breadcrumb reopens that level and closes this one (result 999).
 */
public final class CreateCircleDepartmentRankSelectListener implements OnItemClickListener {
    public final CreateCircleDepartmentRankActivity activity;
    public final int kind;

    public CreateCircleDepartmentRankSelectListener(CreateCircleDepartmentRankActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (kind == 0) {
            DepartmentRankBean rank = activity.rankAdapter.getData().get(position);
            // The trail is copied, so adding the new crumb leaves this screen's own breadcrumb
            // adapter unchanged.
            ArrayList<TopTitleBean> titles = new ArrayList<>(activity.topTitleAdapter.getData());
            titles.add(new TopTitleBean(rank.getShowName(), activity.id, rank.getIndex(), 2));
            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentPersonActivity.class)
                    .putExtra("id", activity.id).putExtra("zhiweiIndex", rank.getIndex())
                    .putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", titles), 1000);
            return;
        }
        // The last breadcrumb is the current level.
        if (position == activity.topTitleAdapter.getData().size() - 1) {
            return;
        }
        // The result is set before the next screen opens, so 999 is already in place whenever this
        // screen finishes.
        activity.setResult(999, new Intent());
        // The first crumb is the top of the picker: it opens a fresh top-level department screen
        // with an empty id and no trail.
        if (position == 0) {
            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class)
                    .putExtra("personListBeans", activity.personListBeans).putExtra("isTopDepartmentType", true).putExtra("id", ""), 1000);
            return;
        }
        TopTitleBean title = activity.topTitleAdapter.getData().get(position);
        // subList stops before position + 1, so the tapped crumb stays last; tapping crumb 2 of 4
        // keeps crumbs 0, 1 and 2.
        ArrayList<TopTitleBean> titles = new ArrayList<>(activity.topTitleAdapter.getData().subList(0, position + 1));
        // Type-level crumbs carry Integer.MAX_VALUE, department crumbs 0 and rank crumbs 1.
        Class<?> screen = 1 == title.getmTypeIndex() ? CreateCircleDepartmentRankActivity.class : CreateCircleDepartmentActivity.class;
        // Rank crumbs reopen a rank screen, and department and type-level crumbs both reopen a
        // department screen; only the type level is also flagged isTopDepartment.
        Intent intent = new Intent(activity, screen)
                .putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", titles).putExtra("id", title.getId());
        if (Integer.MAX_VALUE == title.getmTypeIndex()) {
            intent.putExtra("isTopDepartment", true);
        }
        activity.startActivityForResult(intent, 1000);
    }
}
