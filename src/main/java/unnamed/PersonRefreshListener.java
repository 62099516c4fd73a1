/*
 * Each swipe refresh is forwarded to loadPersons. This class never calls setRefreshing(false)
 * itself.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;

/**
 * Pull-to-refresh of a department's people: loads them again.
 */
public final class PersonRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DepartmentPersonActivity activity;

    public PersonRefreshListener(DepartmentPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadPersons();
    }
}
