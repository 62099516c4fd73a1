package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When a dragged app has grown, its drop may shrink it back.
 */
public final class ChildDrawAnimatorListener extends AnimatorListenerAdapter {
    public final StagingDragCallback callback;

    public ChildDrawAnimatorListener(StagingDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.fragment.isLoading = true;
    }
}
