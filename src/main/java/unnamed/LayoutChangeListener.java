/*
 * Global-layout listener base; subclasses supply onLayoutChanged and may use triggered.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean triggered;

    public abstract void onLayoutChanged();
}
