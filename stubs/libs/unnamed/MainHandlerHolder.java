package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for OkGo's main-thread handler holder (reader name MainHandlerHolder). */
public final class MainHandlerHolder {
    public static final MainHandlerHolder INSTANCE = new MainHandlerHolder();

    public final Handler handler = new Handler(Looper.getMainLooper());
}
