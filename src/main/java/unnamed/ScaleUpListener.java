package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the dragged tile has grown to 1.1x, lets the drop shrink it back (clearView).
 */
public final class ScaleUpListener extends AnimatorListenerAdapter {
    public final ArticleDragCallback callback;

    public ScaleUpListener(ArticleDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.activity.isPublishing = true;
    }
}
