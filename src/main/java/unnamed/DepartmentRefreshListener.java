/*
 * Links a department screen's pull-to-refresh gesture to reloading that screen's departments.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdania.szgl.view.activity.address_book.DepartmentActivity;

/**
 * Pull-to-refresh of a department level: loads its departments again.
 */
public final class DepartmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DepartmentActivity activity;

    public DepartmentRefreshListener(DepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Each pull calls loadDepartments on the held activity.
        activity.loadDepartments();
    }
}
