package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Material's BaseTransientBottomBar as its window-insets listener uses it: the system
 * bar insets at the bottom, left and right, added to the bar's own margins by updateMargins.
 */
public class BaseSnackbar {
    public final View view;
    public final int baseBottomMargin;
    public final int baseLeftMargin;
    public final int baseRightMargin;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public BaseSnackbar(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        baseBottomMargin = params.bottomMargin;
        baseLeftMargin = params.leftMargin;
        baseRightMargin = params.rightMargin;
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = baseBottomMargin + bottomInset;
        params.leftMargin = baseLeftMargin + leftInset;
        params.rightMargin = baseRightMargin + rightInset;
        view.requestLayout();
    }
}
