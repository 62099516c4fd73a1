package com.evdania.szgl.im.utils;

import android.content.Context;

import java.io.File;

/**
 * Chat pictures: the folder they are saved in, and the application context bitmaps are decoded with.
 */
public class PictureUtil {
    public static Context context;

    /** Makes sure the chat picture folder exists (set up by CreateBitmapUtils). */
    public static void Init() {
        if (context != null) {
            getPictureDir().mkdirs();
        }
    }

    public static void CreateBitmapUtils(Context context) {
        PictureUtil.context = context.getApplicationContext();
        Init();
    }

    public static File getPictureDir() {
        return new File(context.getFilesDir(), "pictures");
    }
}
