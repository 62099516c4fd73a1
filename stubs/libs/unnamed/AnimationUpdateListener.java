package unnamed;

import android.animation.ValueAnimator;

/** Stand-in for SmartRefreshLayout 1.x's content-scroll listener: an animator update listener. */
public interface AnimationUpdateListener extends ValueAnimator.AnimatorUpdateListener {
}
