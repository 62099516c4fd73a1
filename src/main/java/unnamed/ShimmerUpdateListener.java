/*
 * Moves a shimmer on each animator frame by storing the animated integer plus `offset` in the
 * layout's `a`. It requests a redraw only once that position plus `limit` is non-negative. For
 * example, value -50, offset 10 and limit 30 give -10, so no redraw is requested.
 */
package unnamed;

import android.animation.ValueAnimator;


public final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ShimmerLayout shimmerLayout;
    public final int offset;
    public final int limit;

    public ShimmerUpdateListener(ShimmerLayout shimmerLayout, int offset, int limit) {
        this.shimmerLayout = shimmerLayout;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int position = ((Integer) animation.getAnimatedValue()) + offset;
        shimmerLayout.a = position;
        if (position + limit < 0) {
            return;
        }
        shimmerLayout.invalidate();
    }
}
