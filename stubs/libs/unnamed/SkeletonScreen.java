package unnamed;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Stand-in for Skeleton's ViewSkeletonScreen (reader-given name SkeletonScreen): the placeholder
 * that ShimmerPlaceholder.build puts in the source view's place; hide puts the source view back.
 */
public final class SkeletonScreen {

    public final int layoutRes;
    public final View sourceView;
    public final boolean shimmer;
    public final int shimmerColor;
    public final ViewReplacer replacer;

    public SkeletonScreen(ShimmerPlaceholder builder) {
        this.sourceView = builder.sourceView;
        this.layoutRes = builder.layoutRes;
        this.shimmer = builder.shimmer;
        this.shimmerColor = builder.shimmerColor != 0 ? builder.shimmerColor : builder.defaultShimmerColor;
        this.replacer = new ViewReplacer(builder.sourceView);
    }

    public void hide() {
        if (replacer.currentView instanceof ShimmerLayout) {
            ((ShimmerLayout) replacer.currentView).stopShimmerAnimation();
        }
        replacer.restore();
    }
}
