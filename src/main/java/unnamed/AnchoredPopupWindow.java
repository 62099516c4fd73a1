/*
 * A PopupWindow that is shown relative to an anchor view. The three convenience overloads fill in
 * defaults: popup offsets of 0 and 0, and ifNeedStartY true unless it is passed. Each overload
 * ends in the abstract six-argument showOnAnchor, which subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public abstract class AnchoredPopupWindow extends PopupWindow {

    public void showOnAnchor(@NonNull View view, int x, int y) {
        showOnAnchor(view, x, y, 0, 0);
    }

    public void showOnAnchor(@NonNull View view, int x, int y, boolean ifNeedStartY) {
        showOnAnchor(view, x, y, 0, 0, ifNeedStartY);
    }

    public void showOnAnchor(@NonNull View view, int x, int y, int xPopup, int yPopup) {
        showOnAnchor(view, x, y, xPopup, yPopup, true);
    }

    public abstract void showOnAnchor(View view, int x, int y, int xPopup, int yPopup, boolean ifNeedStartY);
}
