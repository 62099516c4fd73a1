/*
 * Makes RecyclerView lay out extra space on both sides, equal to the size of the calendar's months
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class MonthLayoutManager extends CalendarLayoutManager {
    public final int orientation;
    public final MaterialCalendar calendar;

    public MonthLayoutManager(MaterialCalendar materialCalendar, Context context, int i, int i2) {
        super(context, i, false);
        this.calendar = materialCalendar;
        this.orientation = i2;
    }

    /**
     * Orientation 0 uses the view's width, and any other value uses its height. For example, a
     * width of 1080 px gives 1080 px of extra space before and after. requireView throws if the
     * calendar fragment has no view yet.
     */
    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] iArr) {
        int i = this.orientation;
        MaterialCalendar materialCalendar = this.calendar;
        View months = materialCalendar.requireView().findViewById(R.id.mtrl_calendar_months);
        if (i == 0) {
            iArr[0] = months.getWidth();
            iArr[1] = months.getWidth();
            return;
        }
        iArr[0] = months.getHeight();
        iArr[1] = months.getHeight();
    }
}
