package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Skeleton's ViewReplacer (reader-given name): remembers where the source view sat in
 * its parent, so that a placeholder can take that place (ShimmerPlaceholder.build) and the source
 * can be put back (restore).
 */
public final class ViewReplacer {

    public final View sourceView;
    public final int sourceId;
    public final ViewGroup.LayoutParams layoutParams;
    public View currentView;
    public View targetView;
    public ViewGroup parentView;
    public int targetIndex;

    public ViewReplacer(View sourceView) {
        this.sourceView = sourceView;
        this.currentView = sourceView;
        this.sourceId = sourceView.getId();
        this.layoutParams = sourceView.getLayoutParams();
    }

    public void restore() {
        if (parentView != null && currentView != sourceView) {
            parentView.removeView(currentView);
            parentView.addView(sourceView, targetIndex, layoutParams);
            currentView = sourceView;
            targetView = null;
        }
    }
}
