/*
 * Accessibility delegate that gives its host view a click action labelled from a string resource;
 * the action is built once in the constructor and added each time the view's node info is
 * initialized.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class LabelAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat labelAction;

    public LabelAccessibilityDelegate(Context context, int labelTextId) {
        labelAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, context.getString(labelTextId));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host,
            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Added after the super call so the default node setup runs first.
        info.addAction(labelAction);
    }
}
