package unnamed;

import android.app.Activity;

/** Stand-in for luck camerax's camera screen listener (reader name ActivityWrapper): the screen's activity. */
public class ActivityWrapper implements ActivityRef {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
