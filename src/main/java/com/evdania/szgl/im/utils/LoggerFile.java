/*
 * Writes chat errors to the Android log at error level under the tag "im"; despite the class name,
 * it writes no file.
 */
package com.evdania.szgl.im.utils;

import android.util.Log;

/** The chat's error log. */
public final class LoggerFile {
    private LoggerFile() {
    }

    public static void LogError(String message) {
        Log.e("im", message);
    }
}
