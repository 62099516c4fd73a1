/*
 * Runs when a refresh-layout animation ends and moves the layout into its active state. Mode 0
 * hands over to setStateDirectLoading, and any other mode switches to Refreshing. In both modes, a
 * non-null animator with zero duration does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshAnimatorListener extends AnimatorListenerAdapter {

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            default:
                if (animator == null || animator.getDuration() != 0L) {
                    // Records the time refreshing began before the state changes to Refreshing.
                    layout.B0 = System.currentTimeMillis();
                    layout.r(RefreshStates.Refreshing);

                    RefreshListener listener = layout.c0;
                    if (listener != null) {
                        // With a listener, onRefresh fires only when shouldRefresh is set. Without
                        // one, the layout's m call runs instead, and shouldRefresh has no effect.
                        if (shouldRefresh) {
                            listener.onRefresh();
                        }
                    } else {
                        layout.m(3000, true, Boolean.FALSE);
                    }
                    MultiPurposeListener multiPurposeListener = layout.t0;
                    // The start callback receives j0 and the product of p0 and j0 cut to an int.
                    // For example, j0 = 100 and p0 = 2.5 give 250.
                    if (multiPurposeListener != null) {
                        ((RefreshListenerAdapter) multiPurposeListener)
                                .onRefreshStart(layout, layout.j0, (int) (layout.p0 * layout.j0));
                    }
                }
                return;
            case 0:
                if (animator == null || animator.getDuration() != 0L) {
                    layout.setStateDirectLoading(shouldRefresh);
                }
        }
    }

    public RefreshAnimatorListener(int mode, SmartRefreshLayout layout, boolean shouldRefresh) {
        this.mode = mode;
        this.layout = layout;
        this.shouldRefresh = shouldRefresh;
    }

    public final int mode;
    public final SmartRefreshLayout layout;
    public final boolean shouldRefresh;
}
