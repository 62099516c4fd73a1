package unnamed;

import android.content.Context;

/**
 * Stand-in for the AMap SDK's indoor floor switch: the floor picker the map shows over an indoor
 * building.
 */
public class FloorSwitchView extends FloorPickerView {
    public FloorSwitchView(Context context) {
        super(context);
    }
}
