/*
 * One class serves two lists in DepartmentPersonActivity, told apart by the mode fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;

/**
 * Mode 0 opens the tapped person's details; any other mode is a breadcrumb tap.
 */
public final class PersonListListener implements OnItemClickListener {
    public final int mode;
    public final DepartmentPersonActivity activity;

    public PersonListListener(DepartmentPersonActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mode == 0) {
            // The cast to DepartmentPersonListBean happens only in mode 0, so mode 0 must be
            // attached to the person list's adapter.
            DepartmentPersonListBean person = (DepartmentPersonListBean) adapter.getData().get(position);
            // The index is turned into a String by concatenation, so 3 is sent as "3".
            activity.startActivity(new Intent(activity, PersonDetailsActivity.class).putExtra("personId", person.getBianhao())
                    .putExtra("deptCascadeTypeIndex", "" + person.getDeptCascadeTypeIndex()));
        } else {
            // In this branch the firing adapter's data is not read. The position is passed along
            // with activity.topTitleAdapter.
            ComMethod.addressBookTopAdapterSelected(activity, position, activity.topTitleAdapter);
        }
    }
}
