/*
 * Scroll-change listener whose callback does nothing, so every scroll event is ignored.
 */
package unnamed;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
