/*
 * Shows one month as a grid of day cells. Positions before the month's first-day offset are blank
 * padding, and each later position maps to the millis of one day, which getItem rebuilds from the
 * month's calendar. getView reuses or inflates a TextView for each cell. It then sets the day
 * number and a spoken date that includes the year only when the month is not in the current year.
 * Days before the date validator's minDate get a disabled look built from the lazily created style
 * cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.icu.text.DateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.evdania.szgl.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarDayAdapter extends BaseAdapter {
    /**
     * Field 4 of java.util.Calendar is WEEK_OF_MONTH, so this is the largest number of weeks any
     * month can span.
     */
    public static final int maxWeeksPerMonth = CalendarUtil.getUtcCalendarOf(null).getMaximum(4);

    public final CalendarMonth calendarModel;
    public final DateConstraints constraints;
    public ImageCache styleCache;

    public CalendarDayAdapter(CalendarMonth month, DateConstraints constraints) {
        this.calendarModel = month;
        this.constraints = constraints;
        // Construction always fails at this point
        throw null;
    }

    /**
     * Returns the position of the month's last day. With an offset of 3 and 30 days this is 32, so
     * positions 3 to 32 hold days 1 to 30.
     */
    public final int b() {
        return calendarModel.getFirstDayOffset() + calendarModel.daysInMonth - 1;
    }

    @Override
    public final Long getItem(int i) {
        // Padding cells and positions past the last day have no date and return null.
        if (i < calendarModel.getFirstDayOffset() || i > b()) {
            return null;
        }
        Calendar dayCalendar = CalendarUtil.getDayCopy(calendarModel.calendar);
        // Field 5 is DAY_OF_MONTH. Position minus offset plus one gives the day, so position 3
        // with offset 3 is day 1.
        dayCalendar.set(5, (i - calendarModel.getFirstDayOffset()) + 1);
        return dayCalendar.getTimeInMillis();
    }

    @Override
    public final int getCount() {
        // Leading blanks plus days, with no trailing padding; offset 3 and 30 days gives 33 cells.
        return calendarModel.daysInMonth + calendarModel.getFirstDayOffset();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the row index, so every cell in one week shares an id. With 7 days per week,
        // position 10 gives 1.
        return (long) (i / calendarModel.daysInWeek);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        // The style cache needs a Context, so it is built on the first getView call, not in the
        // constructor.
        if (styleCache == null) {
            styleCache = new ImageCache(context);
        }
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day, viewGroup, false);
        }
        // Despite the name, this holds the zero-based day index. Negative values and values past
        // the month's end are padding.
        int firstDayOffset = i - calendarModel.getFirstDayOffset();
        if (firstDayOffset < 0 || firstDayOffset >= calendarModel.daysInMonth) {
            // 8 is View.GONE. Padding cells are hidden and disabled so a reused view does not keep
            // an earlier day.
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            int dayNumber = firstDayOffset + 1;
            textView.setTag(calendarModel);
            Locale locale = textView.getResources().getConfiguration().locale;
            // Formatting with the resource locale renders the digits in that locale's numbering
            // system.
            textView.setText(String.format(locale, "%d", new Object[]{Integer.valueOf(dayNumber)}));
            Calendar dayCalendar = CalendarUtil.getDayCopy(calendarModel.calendar);
            dayCalendar.set(5, dayNumber);
            long timeInMillis = dayCalendar.getTimeInMillis();
            int year = calendarModel.year;
            // Rebuilds the first day of today's month; its year decides whether the spoken date
            // needs a year.
            Calendar today = CalendarUtil.getTodayCalendar();
            today.set(5, 1);
            Calendar currentMonth = CalendarUtil.getDayCopy(today);
            currentMonth.get(2);
            int currentYear = currentMonth.get(1);
            currentMonth.getMaximum(7);
            currentMonth.getActualMaximum(5);
            currentMonth.getTimeInMillis();
            boolean sameYear = year == currentYear;
            Locale locale2 = Locale.getDefault();
            String pattern;
            if (sameYear) {
                // On API 24 and up, ICU skeletons give a short month, day and weekday. Older
                // versions fall back to java.text FULL style (0), which always includes the year.
                if (Build.VERSION.SDK_INT >= 24) {
                    DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton("MMMEd", locale2);
                    // Both branches format in UTC, so the spoken date does not depend on the
                    // device time zone.
                    instanceForSkeleton.setTimeZone(SystemUtils.getUtcTimeZone());
                    pattern = instanceForSkeleton.format(new Date(timeInMillis));
                } else {
                    java.text.DateFormat simpleDateFormat = java.text.DateFormat.getDateInstance(0, locale2);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    pattern = simpleDateFormat.format(new Date(timeInMillis));
                }
                textView.setContentDescription(pattern);
            } else {
                if (Build.VERSION.SDK_INT >= 24) {
                    DateFormat instanceForSkeleton2 = DateFormat.getInstanceForSkeleton("yMMMEd", locale2);
                    instanceForSkeleton2.setTimeZone(SystemUtils.getUtcTimeZone());
                    pattern = instanceForSkeleton2.format(new Date(timeInMillis));
                } else {
                    java.text.DateFormat simpleDateFormat2 = java.text.DateFormat.getDateInstance(0, locale2);
                    simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                    pattern = simpleDateFormat2.format(new Date(timeInMillis));
                }
                textView.setContentDescription(pattern);
            }
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        // Padding positions were already hidden above and stop here with no date styling.
        Long item = getItem(i);
        if (item == null) {
            return textView;
        }
        long longValue = item.longValue();

        if (textView != null) {
            // Only dates earlier than the validator's minDate reach the disabled styling below.
            if (longValue >= this.constraints.dateValidator.minDate) {
                textView.setEnabled(true);
                throw null;
            }
            textView.setEnabled(false);
            DayItemStyle style = (DayItemStyle) this.styleCache.disabledDayStyle;
            MaterialShapeDrawable drawable = new MaterialShapeDrawable();
            // The second drawable shares the shape but has no fill. It becomes the ripple mask,
            // which limits the ripple to the cell shape.
            MaterialShapeDrawable drawable2 = new MaterialShapeDrawable();
            ItemShapeModel shapeModel = (ItemShapeModel) style.itemShape;
            drawable.setShapeAppearanceModel(shapeModel);
            drawable2.setShapeAppearanceModel(shapeModel);
            drawable.j((ColorStateList) style.backgroundColor);
            float f = style.strokeWidth;
            ColorStateList strokeColor = (ColorStateList) style.strokeColor;
            drawable.a.strokeWidth = f;
            drawable.invalidateSelf();
            ShapeDrawableState shapeState = drawable.a;
            // The drawable state is re-evaluated only when the stroke color really changes.
            if (shapeState.strokeColor != strokeColor) {
                shapeState.strokeColor = strokeColor;
                drawable.onStateChange(drawable.getState());
            }
            ColorStateList textColor = (ColorStateList) style.textColor;
            textView.setTextColor(textColor);
            // The ripple uses the text color at alpha 30 of 255. The inset wrapper then pads the
            // background by the style's rect.
            RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), drawable, drawable2);
            Rect rect = (Rect) style.insets;
            ViewCompat.setBackground(textView, new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
        }
        return textView;
    }
}
