/*
 * Item-click handler for the screens that pick departments when creating a circle; one class
 * serves two lists, chosen by $id. With $id 0 it handles the department list and builds the next
 * breadcrumb path from the clicked DepartmentBean. Any other $id handles the breadcrumb bar and
 * reopens an earlier level from the crumbs before it. Both paths read and write fields of the
 * owning activity and start a screen with request code 1000, passing personListBeans and the
 * breadcrumb list along.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentBean;
import com.evdania.szgl.bean.address_book.TopTitleBean;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleDepartmentRankActivity;

import java.util.ArrayList;

public final class DepartmentClickListener implements OnItemClickListener {

    public final CreateCircleDepartmentActivity activity;
    /**
     * Selects the branch in onItemClick: 0 for the department list, any other value for the
     * breadcrumb bar.
     */
    public final int $id;

    public DepartmentClickListener(CreateCircleDepartmentActivity activity, int $id) {
        super();
        this.$id = $id;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        int id = this.$id;
        CreateCircleDepartmentActivity activity = this.activity;
        Intent intent;
        switch(id) {
            case 0:
                DepartmentBean department = (DepartmentBean)activity.departmentAdapter.getData().get(position);
                // In type mode the breadcrumbs are rebuilt from scratch: a root crumb plus one
                // crumb for the clicked department's type.
                if(activity.isTopDepartmentType) {
                    activity.topTitleList.clear();
                    // The root crumb uses String.valueOf(Integer.MAX_VALUE) as its id.
                    activity.topTitleList.add(new TopTitleBean("通讯录", String.valueOf(Integer.MAX_VALUE)));
                    TopTitleBean typeTitle = new TopTitleBean();
                    typeTitle.setName(department.getTypeName());
                    typeTitle.setId(department.getTypeId());
                    // A type index of Integer.MAX_VALUE marks this crumb as a type level; a later
                    // breadcrumb click on it reopens the screen with isTopDepartment true.
                    typeTitle.setmTypeIndex(Integer.MAX_VALUE);
                    activity.topTitleList.add(typeTitle);
                    intent = new Intent(activity, CreateCircleDepartmentActivity.class);
                    activity.startActivityForResult(intent.putExtra("isTopDepartment", true).putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", activity.topTitleList).putExtra("id", department.getTypeId()), 1000);
                } else {
                    // Copies the current crumbs and appends the clicked department, so the next
                    // screen shows the full path.
                    ArrayList titles = new ArrayList();
                    titles.addAll(activity.topTitleAdapter.getData());
                    TopTitleBean departmentTitle = new TopTitleBean();
                    departmentTitle.setName(department.getDepartmentName());
                    departmentTitle.setId(department.getId());
                    departmentTitle.setParentId(department.getParentID());
                    departmentTitle.setmTypeIndex(department.getDeptCascadeTypeIndex());
                    titles.add(departmentTitle);
                    // At the top department level every child opens another department screen,
                    // whatever its cascade index.
                    if(activity.isTopDepartment) {
                        activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class).putExtra("topTitleList", titles).putExtra("personListBeans", activity.personListBeans).putExtra("id", department.getId()), 1000);
                    } else if(department.getDeptCascadeTypeIndex() == 0) {
                        activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class).putExtra("topTitleList", titles).putExtra("personListBeans", activity.personListBeans).putExtra("id", department.getId()), 1000);
                    } else if(2 == department.getDeptCascadeTypeIndex()) {
                        intent = new Intent(activity, CreateCircleDepartmentPersonActivity.class);
                        activity.startActivityForResult(intent.putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", titles).putExtra("zhiweiIndex", "").putExtra("id", department.getId()), 1000);
                    } else if(1 == department.getDeptCascadeTypeIndex()) {
                        activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentRankActivity.class).putExtra("id", department.getId()).putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", titles), 1000);
                    }
                }

                return;
            default:
                // Breadcrumb-bar click; index is the cursor for copying crumbs.
                int index = 0;

                try {
                    // The last breadcrumb is the current level
                    if(position == activity.topTitleAdapter.getData().size() - 1) {
                        return;
                    }

                    // Result 999 is set before the new screen starts, so this screen reports 999
                    // to its caller when it finishes.
                    activity.setResult(999, new Intent());
                    // The first crumb is the root: the department screen restarts in type mode
                    // with an empty id and no breadcrumb list.
                    if(position == 0) {
                        intent = new Intent(activity, CreateCircleDepartmentActivity.class);
                        activity.startActivityForResult(intent.putExtra("personListBeans", activity.personListBeans).putExtra("isTopDepartmentType", true).putExtra("id", ""), 1000);
                    } else {
                        TopTitleBean title = (TopTitleBean)activity.topTitleAdapter.getData().get(position);
                        ArrayList titles = new ArrayList();
                        // Keep the breadcrumbs up to and including the clicked one
                        if(position >= 0) {
                            // Example: clicking position 2 copies crumbs 0, 1 and 2, dropping any
                            // deeper ones.
                            while(true) {
                                titles.add((TopTitleBean)activity.topTitleAdapter.getData().get(index));
                                if(index == position) {
                                    break;
                                }

                                ++index;
                            }
                        }

                        // Integer.MAX_VALUE marks a type crumb (see case 0); 0 opens a department
                        // list and 1 the rank picker, while any other type index opens nothing.
                        if(Integer.MAX_VALUE == title.getmTypeIndex()) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class).putExtra("isTopDepartment", true).putExtra("personListBeans", activity.personListBeans).putExtra("topTitleList", titles).putExtra("id", title.getId()), 1000);
                        } else if(title.getmTypeIndex() == 0) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentActivity.class).putExtra("topTitleList", titles).putExtra("personListBeans", activity.personListBeans).putExtra("id", title.getId()), 1000);
                        } else if(1 == title.getmTypeIndex()) {
                            activity.startActivityForResult(new Intent(activity, CreateCircleDepartmentRankActivity.class).putExtra("topTitleList", titles).putExtra("personListBeans", activity.personListBeans).putExtra("id", title.getId()), 1000);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a bad index into the crumb list, is printed and the
                    // click is ignored.
                    e.printStackTrace();
                }

                return;
        }
    }

}
