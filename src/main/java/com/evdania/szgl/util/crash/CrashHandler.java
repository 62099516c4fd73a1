package com.evdania.szgl.util.crash;

import android.content.Context;

import com.evdania.szgl.util.ActLogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes each uncaught exception's stack trace to its own file in the crash folder (uploaded at the
 * next start by ActLogUtils.uploadErrorLogs), then lets the previous handler end the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File dir = ToolFileUtils.getCrashDir(context);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".log"))) {
            out.write(ActLogUtils.getStackTraceString(throwable).getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the crash itself is still handed on below
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
