package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stand-in for the date picker's month-list layout manager: a linear layout manager.
 */
public class CalendarLayoutManager extends LinearLayoutManager {
    public CalendarLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
