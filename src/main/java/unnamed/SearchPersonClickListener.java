package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;

/**
 * Clicks on the person search of circle creation: action 0 hands the picked people back (result
 * 1000), 1 clears the input, any other value closes the search.
 */
public final class SearchPersonClickListener implements View.OnClickListener {
    public final int action;
    public final CreateCircleSearchPersonActivity activity;

    public SearchPersonClickListener(CreateCircleSearchPersonActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.setResult(1000, new Intent().putExtra("selectedBeans", activity.getSelectedPersons()));
                activity.finish();
                return;
            case 1:
                activity.binding.etSearch.setText("");
                return;
            default:
                activity.hideSoftInput();
                activity.finish();
        }
    }
}
