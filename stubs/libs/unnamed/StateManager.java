package unnamed;

import android.content.Context;

/**
 * Stand-in for Matisse's AlbumsSpinner (reader name StateManager): primary is its ListPopupWindow;
 * selectPosition remembers the chosen album row.
 */
public class StateManager {
    public Object primary;
    public int selected = -1;

    public void selectPosition(int position, Context context) {
        selected = position;
    }
}
