package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MonthLayoutManager extends CalendarLayoutManager {
    public final int orientation;
    public final MaterialCalendar calendar;

    public MonthLayoutManager(MaterialCalendar materialCalendar, Context context, int i, int i2) {
        super(context, i, false);
        this.calendar = materialCalendar;
        this.orientation = i2;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] iArr) {
        int i = this.orientation;
        MaterialCalendar materialCalendar = this.calendar;
        if (i == 0) {
            iArr[0] = materialCalendar.h.getWidth();
            iArr[1] = materialCalendar.h.getWidth();
            return;
        }
        iArr[0] = materialCalendar.h.getHeight();
        iArr[1] = materialCalendar.h.getHeight();
    }
}
