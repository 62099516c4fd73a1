package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stand-in for Material's date-picker UTC calendar helpers: every calendar is in UTC, and a day
 * copy keeps only the year, month and day.
 */
public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** A UTC calendar at the current time; the argument is not consulted. */
    public static Calendar getInstance(Calendar ignored) {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    public static Calendar getUtcCalendarOf(Calendar calendar) {
        Calendar utc = getInstance(null);
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    public static Calendar copy(Calendar calendar) {
        return getDayCopy(calendar);
    }

    /** The same date at UTC midnight. */
    public static Calendar getDayCopy(Calendar calendar) {
        Calendar day = getUtcCalendarOf(null);
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    public static Calendar getTodayCalendar() {
        Calendar now = Calendar.getInstance();
        Calendar today = getUtcCalendarOf(null);
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
