/*
 * Static helpers that return ICU's UTC time zone and a system pointer icon, reordering the
 * arguments for PointerIcon.getSystemIcon.
 */
package unnamed;

import android.content.Context;
import android.icu.util.TimeZone;
import android.view.PointerIcon;

public abstract class SystemUtils {

    public SystemUtils() {
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static PointerIcon getSystemIcon(int pointerIconId, Context context) {
        return PointerIcon.getSystemIcon(context, pointerIconId);
    }
}
