package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the drop's shrink ends, the next drag of the app grid may grow its item again.
 */
public final class ClearViewAnimatorListener extends AnimatorListenerAdapter {
    public final StagingDragCallback callback;

    public ClearViewAnimatorListener(StagingDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.fragment.canRefresh = true;
    }
}
