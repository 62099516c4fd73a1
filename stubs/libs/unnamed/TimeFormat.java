package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for PictureSelector's date helper: the album grid's date over a media item (seconds since 1970). */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** A play position in milliseconds as mm:ss, or h:mm:ss from one hour on. */
    public static String format(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDate(Context context, long seconds) {
        return new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
