/*
 * Accessibility delegate for a navigation menu's RecyclerView that keeps its
 * NavigationMenuPresenter; node info for the host is built entirely by the
 * RecyclerViewAccessibilityDelegate superclass.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.google.android.material.internal.NavigationMenuPresenter;

public final class NavMenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {

	public final NavigationMenuPresenter presenter;
    public NavMenuAccessibilityDelegate(NavigationMenuPresenter presenter, RecyclerView recyclerView) {
        super(recyclerView);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
    }
}
