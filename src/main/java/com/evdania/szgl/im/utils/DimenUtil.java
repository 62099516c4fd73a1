/*
 * Converts dp to pixels and reads the screen width, both from the system's display metrics.
 */
package com.evdania.szgl.im.utils;

import android.content.res.Resources;

/** Sizes on this screen. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 10dp at
        // density 2.75 gives 27.5, plus 0.5 is 28.0, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
