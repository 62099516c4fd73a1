package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the toast library's activity tracker (reader name ToastActivityTracker): a holds the live
 * activities by key, c the key of the one in front; when that one goes away its toast is removed.
 */
public final class ToastActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Map<String, Activity> a = new HashMap<>();
    public final OverlayRemovalHandler handler;
    public String c;

    public ToastActivityTracker(OverlayRemovalHandler handler) {
        this.handler = handler;
    }

    private static String keyOf(Activity activity) {
        return activity.getClass().getName() + Integer.toHexString(activity.hashCode());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        c = keyOf(activity);
        a.put(c, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c = keyOf(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (keyOf(activity).equals(c)) {
            handler.cancel();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        a.remove(keyOf(activity));
    }
}
