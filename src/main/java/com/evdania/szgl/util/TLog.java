package com.evdania.szgl.util;

import android.util.Log;

/**
 * App log helper: one-argument forms log under the tag "TLog".
 */
public final class TLog {
    private static final String TAG = "TLog";

    private TLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
