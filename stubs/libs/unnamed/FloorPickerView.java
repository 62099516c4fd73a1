package unnamed;

import android.content.Context;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the AMap SDK's indoor floor picker (a vertical ScrollView of floor names): keeps
 * the floor list, the row height and the selected row, checks every checkDelay ms whether a
 * scroll has settled, and tells its listener which floor was selected.
 */
public class FloorPickerView extends ScrollView {
    public interface OnFloorSelectedListener {
        void onFloorSelected(int index, String floorName);
    }

    public ArrayList<String> items;
    public int offset = 1;
    public int selectedIndex = 1;
    public int itemHeight;
    public int lastScrollY;
    public int checkDelay = 50;
    public final Runnable scrollChecker = new ScrollSnapRunnable(this, 0);
    public OnFloorSelectedListener listener;

    public FloorPickerView(Context context) {
        super(context);
    }

    public void setItems(String[] floorNames) {
        items = floorNames == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(floorNames));
    }

    /** Reports the selected row, counted without the leading offset rows. */
    public static void notifySelected(FloorPickerView view) {
        int index = view.selectedIndex - view.offset;
        if (view.listener != null && view.items != null && index >= 0 && index < view.items.size()) {
            view.listener.onFloorSelected(index, view.items.get(index));
        }
    }
}
