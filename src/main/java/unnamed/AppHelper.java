package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens (BasePersonActivity pushes itself on create and pops on destroy).
 */
public final class AppHelper {
    public final int kind;
    public Stack<Activity> activityStack;

    public AppHelper(int kind) {
        this.kind = kind;
    }

    /** The screen on top of the stack, or null when none is open. */
    public Activity currentActivity() {
        return activityStack == null || activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
