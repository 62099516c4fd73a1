package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.address_book.DepartmentPersonActivity;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;

/**
 * Clicks on the 人员 page of the address book: action 0 is back, 1 opens the person search.
 */
public final class PersonActivityClickListener implements View.OnClickListener {
    public final int action;
    public final DepartmentPersonActivity activity;

    public PersonActivityClickListener(DepartmentPersonActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, SearchPersonActivity.class));
        }
    }
}
