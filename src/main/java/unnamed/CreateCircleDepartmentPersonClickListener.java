/*
 * Handles the people screen's buttons by kind. Unlike the department and rank screens, the picked
 * people come from getSelectedPersons rather than a stored field. Here 1 confirms, and any value
 * other than 0 or 1 searches.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.find.CreateCircleDepartmentPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;

/**
 * The people level of the member picker: 0 back, 1 confirm, which hands the ticked people back
 * with result 1000, 2 search people (request 1000).
 */
public final class CreateCircleDepartmentPersonClickListener implements View.OnClickListener {
    public final CreateCircleDepartmentPersonActivity activity;
    public final int kind;

    public CreateCircleDepartmentPersonClickListener(CreateCircleDepartmentPersonActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Result code 1000, not RESULT_OK, with selectedBeans carries the ticked people
                // back to the screen that opened this one.
                activity.setResult(1000, new Intent().putExtra("selectedBeans", activity.getSelectedPersons()));
                activity.finish();
                return;
            default:
                activity.startActivityForResult(new Intent(activity, CreateCircleSearchPersonActivity.class)
                        .putExtra("personListBeans", activity.getSelectedPersons()), 1000);
        }
    }
}
