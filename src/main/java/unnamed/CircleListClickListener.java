/*
 * Handles the two title buttons of the recommended-circle list by kind: 0 closes the screen, and
 * any other value hands the screen to CreateCircleActivity.launch to start circle creation.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.view.activity.find.CreateCircleActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;

/**
 * The recommended-circle list's title buttons: 0 back, 1 create a circle.
 */
public final class CircleListClickListener implements View.OnClickListener {
    public final RecommendedCircleListActivity activity;
    public final int kind;

    public CircleListClickListener(RecommendedCircleListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            CreateCircleActivity.launch(activity);
        }
    }
}
