package unnamed;

import android.content.Context;

/** Stand-in for hjq Toast 8.x SafeToast: the Android 7.1 toast whose handler MyApplication wraps in a HandlerProxy. */
public class SafeToast extends CompatToast {
    public SafeToast(Context context) {
        super(context);
    }
}
