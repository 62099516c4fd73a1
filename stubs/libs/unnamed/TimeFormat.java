package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Stand-in for PictureSelector's date helper: the album grid's date over a media item (seconds since 1970). */
public final class TimeFormat {
    private TimeFormat() {
    }

    public static String formatDate(Context context, long seconds) {
        return new SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
