/*
 * Registered as lifecycle callbacks, it adds each created activity to the application's list and
 * records each resumed one as current. When an activity is destroyed, it is removed from the list,
 * and current is cleared if it still points to it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.evdania.szgl.app.MyApplication;

/**
 * Keeps MyApplication's list of live activities and the one in front (MyApplication.currentActivity).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;

    public ActivityTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        application.activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Current is not cleared on pause, so it can point to an activity that is paused or
        // stopped.
        MyApplication.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        application.activities.remove(activity);
        // The check matters because another activity may already have resumed and become current;
        // clearing without it would wipe that newer value.
        if (MyApplication.currentActivity == activity) {
            MyApplication.currentActivity = null;
        }
    }
}
