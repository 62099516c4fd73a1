/*
 * A bottom-bar subclass whose constructor passes the parent view and both content callbacks to the
 * base class, then keeps the system accessibility manager.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.evdania.szgl.R;

public class AccessibleSnackbar extends BaseTransientBottomBar<AccessibleSnackbar> {
    /**
     * Style attributes for the bar's action button and its text view.
     */
    public static final int[] SNACKBAR_STYLE_ATTRS = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout contentViewCallback, SnackbarContentLayout contentViewCallback2) {
        super(context, viewGroup, contentViewCallback, contentViewCallback2);
        // The manager comes from the parent view's context, not from the context argument;
        // "accessibility" is the value of Context.ACCESSIBILITY_SERVICE.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
