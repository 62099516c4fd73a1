/*
 * Item click handler for the person-picking screen of circle creation, with two behaviours chosen
 * by mode. Mode 0 handles the person list: it flips the clicked person's selected flag, shows the
 * new selected count and redraws that row. Any other mode handles the path of department titles:
 * it sets the result to 999 and opens the department or rank screen for the clicked level. That
 * screen receives the selected persons and the title path up to that level, always with request
 * code 1000.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentRankActivity;

import java.util.ArrayList;

public final class DepartmentPersonClickListener implements OnItemClickListener {
    public final int mode;
    public final CreateCircleDepartmentPersonActivity activity;

    public DepartmentPersonClickListener(CreateCircleDepartmentPersonActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CreateCircleDepartmentPersonActivity activity = this.activity;
        switch (mode) {
            case 0:
                if (((DepartmentPersonListBean) activity.personAdapter.getData().get(position)).isSelected()) {
                    ((DepartmentPersonListBean) activity.personAdapter.getData().get(position)).setSelected(false);
                } else {
                    ((DepartmentPersonListBean) activity.personAdapter.getData().get(position)).setSelected(true);
                }
                // The counter is set after the toggle, so it already includes this click.
                activity.binding.tvSelectedCount.setText("" + activity.getSelectedPersons().size());
                // Only the clicked row is rebound, not the whole list.
                activity.personAdapter.notifyItemChanged(position);
                break;
            default:
                int defaultValue = CreateCircleDepartmentPersonActivity.DEFAULT_VALUE;
                try {
                    // 点击最后一级标题不跳转
                    if (position == activity.topTitleAdapter.getData().size() - 1) {
                        return;
                    }
                    // Result 999 is set on every click that navigates, before the next screen is
                    // started.
                    activity.setResult(999, new Intent());
                    // Position 0 is the root of the path: it opens the department list in
                    // top-level mode with an empty id and no title path.
                    if (position == 0) {
                        activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class)
                                .putExtra("personListBeans", activity.getSelectedPersons())
                                .putExtra("isTopDepartmentType", true)
                                .putExtra("id", ""), 1000
                        );
                    } else {
                        TopTitleBean topTitleBean = (TopTitleBean) activity.topTitleAdapter.getData().get(position);
                        // Copies the titles up to and including the clicked one; for titles [A, B,
                        // C, D] and a click on position 2, the list passed on is [A, B, C].
                        ArrayList<TopTitleBean> arrayList = new ArrayList();
                        for (int i = 0; i < activity.topTitleAdapter.getData().size(); i++) {
                            if (i <= position) {
                                arrayList.add((TopTitleBean) activity.topTitleAdapter.getData().get(i));
                            }
                        }
                        // The type index picks the target: Integer.MAX_VALUE opens the department
                        // list flagged isTopDepartment, 0 opens it without that flag, 1 opens the
                        // rank screen, and any other value starts nothing.
                        if (Integer.MAX_VALUE == topTitleBean.getmTypeIndex()) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class)
                                    .putExtra("isTopDepartment", true)
                                    .putExtra("personListBeans", activity.getSelectedPersons())
                                    .putExtra("topTitleList", arrayList)
                                    .putExtra("id", topTitleBean.getId()), 1000
                            );
                        } else if (topTitleBean.getmTypeIndex() == 0) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class)
                                    .putExtra("topTitleList", arrayList)
                                    .putExtra("personListBeans", activity.getSelectedPersons())
                                    .putExtra("id", topTitleBean.getId()), 1000
                            );
                        } else if (1 == topTitleBean.getmTypeIndex()) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentRankActivity.class)
                                    .putExtra("topTitleList", arrayList)
                                    .putExtra("personListBeans", activity.getSelectedPersons())
                                    .putExtra("id", topTitleBean.getId()), 1000
                            );
                        }
                    }
                } catch (Exception e2) {
                    // Failures such as an index outside the adapter data are printed, and the
                    // click is dropped.
                    e2.printStackTrace();
                }
                break;
        }
    }
}
