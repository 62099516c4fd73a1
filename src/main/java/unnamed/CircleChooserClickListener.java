/*
 * Handles a click in the circle chooser according to the action fixed at construction: action 0
 * closes the chooser, and any other value opens the circle-creation screen.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.view.activity.find.ChooseCircleActivity;
import com.evdania.szgl.view.activity.find.CreateCircleActivity;

public final class CircleChooserClickListener implements View.OnClickListener {
    public final ChooseCircleActivity activity;
    public final int action;

    public CircleChooserClickListener(ChooseCircleActivity chooseCircleActivity, int action) {
        this.action = action;
        this.activity = chooseCircleActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChooseCircleActivity chooseCircleActivity = this.activity;
        // Only 0 is checked explicitly, so every other action value, including negative ones,
        // launches CreateCircleActivity.
        switch (action) {
            case 0:
                int tabIndex = ChooseCircleActivity.JOINED_TAB_INDEX;
                chooseCircleActivity.finish();
                return;
            default:
                int joinedTabIndex = ChooseCircleActivity.JOINED_TAB_INDEX;
                CreateCircleActivity.launch(chooseCircleActivity);
                return;
        }
    }
}
