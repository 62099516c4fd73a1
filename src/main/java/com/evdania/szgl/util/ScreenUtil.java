package com.evdania.szgl.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size and density, read once at start (MyApplication).
 */
public class ScreenUtil {
    public static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }
}
