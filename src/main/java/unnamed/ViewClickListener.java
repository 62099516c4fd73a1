package unnamed;

import android.view.View;

import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;

/**
 * App search screen: 0 the back arrow, 1 "取消"; both hide the keyboard and close the screen.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final SearchStagingAppActivity activity;
    public final int kind;

    public ViewClickListener(SearchStagingAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 || kind == 1) {
            activity.hideSoftInput();
        }
        activity.finish();
    }
}
