/*
 * Static helpers: getSystemPointerIcon loads a system pointer icon for a fixed type constant, and
 * getPrimaryLocale returns the first locale of a list.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

public abstract class PlatformCompat {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
