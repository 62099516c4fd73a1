package com.evdania.szgl.util;

import android.app.Activity;
import android.content.Context;

/**
 * 图片加载前的检查
 */
public class ImageLoaderUtils {

    /**
     * Whether an image may still be loaded for this context: not for a missing context, nor for an
     * Activity that is finishing or destroyed.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
