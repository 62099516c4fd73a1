package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller SmoothScrollLayoutManager starts for each scroll, bound to the list's context.
 */
public final class ContextSmoothScroller extends LinearSmoothScroller {
    public ContextSmoothScroller(Context context) {
        super(context);
    }
}
