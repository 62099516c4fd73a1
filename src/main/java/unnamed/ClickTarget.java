package unnamed;

import android.view.View;

/**
 * A view whose click listener DispatchRunnable (task 16) clears once it runs.
 */
public final class ClickTarget {
    public final View view;

    public ClickTarget(View view) {
        this.view = view;
    }
}
