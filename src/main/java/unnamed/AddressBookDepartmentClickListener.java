/*
 * Handles item clicks on the department screen. Mode 0 serves the department list: it copies the
 * breadcrumb titles, appends the clicked department as a new title and opens the next screen
 * chosen by the department's cascade type index. Any other mode treats the click as a breadcrumb
 * selection and hands it to ComMethod with the activity's topTitleAdapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.DepartmentActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.DepartmentRankActivity;

import java.util.ArrayList;

public final class AddressBookDepartmentClickListener implements OnItemClickListener {
    /**
     * 0 means clicks come from activity.listAdapter; any other value means they come from the
     * breadcrumb adapter.
     */
    public final int mode;
    public final DepartmentActivity activity;

    public AddressBookDepartmentClickListener(DepartmentActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int i = this.mode;
        DepartmentActivity activity = this.activity;
        switch (i) {
            case 0:
                DepartmentBean bean = (DepartmentBean) activity.listAdapter.getData().get(position);
                // A fresh list is filled so that appending the clicked department leaves the
                // topTitleAdapter's own data unchanged.
                ArrayList<TopTitleBean> list = new ArrayList<>();
                list.addAll(activity.topTitleAdapter.getData());
                TopTitleBean data = new TopTitleBean();
                data.setName(bean.getDepartmentName());
                data.setId(bean.getId());
                data.setParentId(bean.getParentID());
                data.setmTypeIndex(bean.getDeptCascadeTypeIndex());
                list.add(data);
                //按级联类型跳转：0下级部门，2人员，1职级
                if (activity.isTopDepartment) {
                    // At the top level every department opens another DepartmentActivity, whatever
                    // its cascade type index.
                    activity.startActivity(new Intent(activity, DepartmentActivity.class).putExtra("topTitleList", list)
                            .putExtra("id", bean.getId()));
                } else {
                    // A cascade type index other than 0, 1 or 2 matches no branch, and the click
                    // starts nothing.
                    if (bean.getDeptCascadeTypeIndex() == 0) {
                        activity.startActivity(new Intent(activity, DepartmentActivity.class).putExtra("topTitleList", list)
                                .putExtra("id", bean.getId()));
                    } else if (2 == bean.getDeptCascadeTypeIndex()) {
                        activity.startActivity(new Intent(activity, DepartmentPersonActivity.class).putExtra("topTitleList", list)
                                .putExtra("id", bean.getId()));
                    } else if (1 == bean.getDeptCascadeTypeIndex()) {
                        activity.startActivity(new Intent(activity, DepartmentRankActivity.class).putExtra("id", bean.getId())
                                .putExtra("topTitleList", list));
                    }

                }
                break;
            default:
                // Here position indexes the breadcrumb list, not the department list.
                ComMethod.addressBookTopAdapterSelected(activity, position, activity.topTitleAdapter);
                break;
        }

    }
}
