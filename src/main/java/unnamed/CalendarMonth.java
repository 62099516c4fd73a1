/*
 * Wraps a copy of a Calendar set to the first day of a month and precomputes its year, zero-based
 * month, days in week, days in month and start time. Equality and hashing use only year and month,
 * while ordering compares the full calendars. The label is formatted on first request and cached.
 * Only year and month are written to a parcel.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Represents a month of a year.
 */
public final class CalendarMonth implements Comparable, Parcelable {
	public static final Parcelable.Creator<CalendarMonth> CREATOR = new CreatorFactory(21);

	public static CalendarMonth ofMillis(long millis) {
		Calendar calendar = CalendarUtil.getInstance(null);
		calendar.setTimeInMillis(millis);
		return new CalendarMonth(calendar);
	}

	public static CalendarMonth ofYearMonth(int year, int month) {
		Calendar calendar = CalendarUtil.getInstance(null);
		// The field numbers are java.util.Calendar constants: 1 is YEAR, 2 is MONTH (zero-based),
		// 5 is DAY_OF_MONTH and 7 is DAY_OF_WEEK.
		calendar.set(1, year);
		calendar.set(2, month);
		return new CalendarMonth(calendar);
	}

	public final Calendar calendar;

	public final int daysInWeek;

	public final int daysInMonth;

	public final int month;

	public final int year;

	public String label;

	public final long timeInMillis;

	public CalendarMonth(Calendar rawCalendar) {
		// This changes the caller's calendar to day 1 before copying it.
		rawCalendar.set(5, 1);
		calendar = CalendarUtil.copy(rawCalendar);

		month = calendar.get(2);
		year = calendar.get(1);
		daysInWeek = calendar.getMaximum(7);
		daysInMonth = calendar.getActualMaximum(5);
		timeInMillis = calendar.getTimeInMillis();
	}

	public final int compareMonth(@NonNull CalendarMonth calendarMonth) {
		return calendar.compareTo(calendarMonth.calendar);
	}

	@Override
	public final int compareTo(@NonNull Object o) {
		return compareMonth((CalendarMonth) o);
	}

	/**
	 * Gives the number of weekday slots before day 1. With Sunday (1) as first day and a month
	 * starting Wednesday (4), it returns 3. With Monday (2) first and a Sunday (1) start, -1 plus
	 * 7 gives 6.
	 */
	public final int getFirstDayOffset() {
		Calendar tempCalendar = calendar;
		int difference = tempCalendar.get(7) - tempCalendar.getFirstDayOfWeek();
		return difference < 0 ? difference + daysInWeek : difference;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final String getLabel(Context context) {
		if (label == null) {
			Calendar tempCalendar = calendar;
			long millis = tempCalendar.getTimeInMillis();
			// The default zone's offset at that instant is subtracted from the time before
			// formatting.
			label = DateUtils.formatDateTime(context, millis - (long) TimeZone.getDefault().getOffset(millis), 36);
		}
		return label;
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CalendarMonth)) {
			return false;
		}
		CalendarMonth calendarMonth = (CalendarMonth) obj;
		return month == calendarMonth.month && year == calendarMonth.year;
	}

	public final int monthsUntil(@NonNull CalendarMonth start) {
		Calendar tempCalendar = calendar;
		if (tempCalendar instanceof GregorianCalendar) {
			// Counts months from this month to start. From month 2 of year Y to month 0 of year
			// Y+1: 1*12 + 0 - 2 = 10. Non-Gregorian calendars go to ErrorUtils.fail, and 0 is
			// returned if that returns.
			return (start.year - year) * 12 + start.month - month;
		}
		ErrorUtils.fail("Only Gregorian calendars are supported.");
		return 0;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{month, year});
	}

	@Override
	public final void writeToParcel(@NonNull Parcel dest, int flags) {
		// Year is written before month, so reading must follow the same order.
		dest.writeInt(year);
		dest.writeInt(month);
	}
}
