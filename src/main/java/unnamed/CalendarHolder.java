/*
 * Keeps a single MaterialCalendar in an immutable field so it can be handed around as one object.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarHolder {
    public final MaterialCalendar calendar;

    public CalendarHolder(MaterialCalendar calendar) {
        this.calendar = calendar;
    }
}
