package unnamed;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Stand-in for ImmersionBar's BarConfig (reader name ActivityScope): the status and navigation bar
 * heights of an activity's screen, read from the system's dimensions.
 */
public class ActivityScope {
    public final int statusBarHeight;
    public final int navigationBarHeight;

    public ActivityScope(Activity activity) {
        Resources resources = activity.getResources();
        statusBarHeight = dimension(resources, "status_bar_height");
        navigationBarHeight = dimension(resources, "navigation_bar_height");
    }

    private static int dimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
