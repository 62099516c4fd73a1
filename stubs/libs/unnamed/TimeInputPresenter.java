package unnamed;

/**
 * Stand-in for Material's time-picker text input presenter (obfuscated timepicker.g; the served one
 * is package-private) as ClockPeriodListener reads it: b is the picked time, whose c(period) sets AM
 * (0) or PM (1).
 */
public final class TimeInputPresenter {
    /** The picked time of day: hour 0-23 and minute. */
    public static final class TimeModel {
        public int hour;
        public int minute;

        public int period() {
            return hour >= 12 ? 1 : 0;
        }

        /** Moves the hour into the given half of the day, keeping its place on the clock. */
        public void c(int period) {
            if (period != period()) {
                hour = (hour + 12) % 24;
            }
        }
    }

    public final TimeModel b = new TimeModel();
}
