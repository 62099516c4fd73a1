package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for Material's MaterialCalendar as the reader names its internals: h is the month list
 * it scrolls.
 */
public class MaterialCalendar {
    public RecyclerView h;

    public MaterialCalendar(RecyclerView monthList) {
        this.h = monthList;
    }
}
