/*
 * Collects placeholder settings and, in build, inflates a placeholder layout and swaps it into the
 * source view's slot in its parent. With shimmer on, the layout is wrapped in a ShimmerLayout
 * whose animation starts at once; with it off, the layout is inflated plainly. The swap keeps the
 * source view's id and index, so lookups by id or position find the placeholder instead.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.evdania.szgl.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerPlaceholder {

    public boolean shimmer = true;

    public int layoutRes;

    public int shimmerColor;

    public final int defaultShimmerColor;

    public final View sourceView;

    public ShimmerPlaceholder(ViewGroup viewGroup) {
        this.sourceView = viewGroup;
        // Resolved once, from the source view's context, at construction.
        this.defaultShimmerColor = ContextCompat.getColor(viewGroup.getContext(), R.color.shimmer_color);
    }

    public final SkeletonScreen build() {
        // Settings are read back from the new SkeletonScreen rather than from these fields.
        SkeletonScreen request = new SkeletonScreen(this);
        int i = request.layoutRes;
        View view = (View) request.sourceView;
        ViewParent parent = view.getParent();
        View view2 = null;
        // A detached source view has no slot to fill: the error is logged and the request returns
        // with nothing swapped.
        if (parent == null) {
            Log.e("e5", "the source view have not attach to any view");
        } else {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (!request.shimmer) {
                view2 = LayoutInflater.from(view.getContext()).inflate(i, viewGroup, false);
            } else {
                ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.layout_shimmer, viewGroup, false);
                shimmerLayout.setShimmerColor(request.shimmerColor);
                shimmerLayout.setShimmerAngle(20);
                shimmerLayout.setShimmerAnimationDuration(1000);
                LayoutInflater from = LayoutInflater.from(view.getContext());
                final View view_item = from.inflate(i, shimmerLayout, false);
                android.view.ViewGroup.LayoutParams view_item_layoutParams = view_item.getLayoutParams();
                // The wrapper takes the item's layout params so it sizes like the item it wraps.
                if (view_item_layoutParams != null) {
                    shimmerLayout.setLayoutParams(view_item_layoutParams);
                }
                shimmerLayout.addView(view_item);
                shimmerLayout.addOnAttachStateChangeListener(new ShimmerDetachListener(shimmerLayout));
                shimmerLayout.startShimmerAnimation();
                view2 = shimmerLayout;
            }
        }
        if (view2 != null) {
            ViewReplacer apply = (ViewReplacer) request.replacer;
            // Skips the swap when this placeholder is already the current view.
            if (apply.currentView != view2) {
                // A view that has a parent cannot be added elsewhere, so it is detached first.
                if (view2.getParent() != null) {
                    ViewGroup viewGroup2 = (ViewGroup) view2.getParent();
                    viewGroup2.removeView(view2);
                }
                View view_source = apply.sourceView;
                // The parent and the source view's index are looked up only on the first swap,
                // then reused.
                if (apply.parentView == null) {
                    apply.parentView = (ViewGroup) view_source.getParent();
                    if (apply.parentView == null) {
                        Log.e("ya1", "the source view have not attach to any view");
                        return request;
                    }
                    int count = apply.parentView.getChildCount();
                    for (int i2 = 0; i2 < count; i2++) {
                        View view3 = apply.parentView.getChildAt(i2);
                        if (view_source == view3) {
                            apply.targetIndex = i2;
                            break;
                        }
                    }
                }
                apply.targetView = view2;
                apply.parentView.removeView(apply.currentView);
                // The placeholder takes the source id and is added at the source's index with the
                // stored layout params, replacing whichever view is current.
                apply.targetView.setId(apply.sourceId);
                apply.parentView.addView(apply.targetView, apply.targetIndex, apply.layoutParams);
                apply.currentView = apply.targetView;
            }
        }

        return request;
    }
}
