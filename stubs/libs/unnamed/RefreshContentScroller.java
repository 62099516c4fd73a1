package unnamed;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's content wrapper (v0): e(spinner) gives a listener that
 * scrolls the content (the layout's first child) on by as much as the footer gives back, so the
 * loaded rows show,, or null when
 * the content can't scroll down.
 */
public class RefreshContentScroller {
    public final android.view.ViewGroup layout;

    public RefreshContentScroller(android.view.ViewGroup layout) {
        this.layout = layout;
    }

    public AnimationUpdateListener e(final int spinner) {
        final View content = layout.getChildCount() > 0 ? layout.getChildAt(0) : null;
        if (content == null || spinner >= 0 || !content.canScrollVertically(-1)) {
            return null;
        }
        final int[] last = {spinner};
        return animation -> {
            Object animated = animation.getAnimatedValue();
            int value = animated == null ? 0 : (int) animated;
            content.scrollBy(0, value - last[0]);
            last[0] = value;
        };
    }
}
