/*
 * Handles the rank screen's buttons by kind, in the same order as the department screen. The
 * picked people in personListBeans go to the search screen on 1, and back to the caller on any
 * value other than 0 or 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.find.CreateCircleDepartmentRankActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;

/**
 * The rank level of the member picker: 0 back, 1 search people (request 1000), 2 confirm, which
 * hands the people picked so far back with result 1000.
 */
public final class CreateCircleDepartmentRankClickListener implements View.OnClickListener {
    public final CreateCircleDepartmentRankActivity activity;
    public final int kind;

    public CreateCircleDepartmentRankClickListener(CreateCircleDepartmentRankActivity activity, int kind) {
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
                // The search screen answers as request 1000.
                activity.startActivityForResult(new Intent(activity, CreateCircleSearchPersonActivity.class)
                        .putExtra("personListBeans", activity.personListBeans), 1000);
                return;
            default:
                // Result code 1000 carries the picked people back under selectedBeans, and the
                // screen then closes.
                activity.setResult(1000, new Intent().putExtra("selectedBeans", activity.personListBeans));
                activity.finish();
        }
    }
}
