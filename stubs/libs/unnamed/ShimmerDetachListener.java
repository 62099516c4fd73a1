package unnamed;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Stand-in for Skeleton's shimmer attach listener (reader-given name): runs the shimmer while the
 * placeholder is in a window and stops it when it leaves.
 */
public final class ShimmerDetachListener implements View.OnAttachStateChangeListener {

    public final ShimmerLayout shimmerLayout;

    public ShimmerDetachListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        shimmerLayout.stopShimmerAnimation();
    }
}
