package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * When the dropped tile has shrunk back to 1.0x, lets the next drag grow it again (onChildDraw).
 */
public final class ScaleDownListener extends AnimatorListenerAdapter {
    public final ArticleDragCallback callback;

    public ScaleDownListener(ArticleDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.activity.isSingleSelect = true;
    }
}
