package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The loading dialog of a screen: show and dismiss it around a task. Built without a context
 * (DispatchRunnable(Activity)) it is instead the screen's status-bar helper: it colours the status
 * bar as params ask (the fallback look on systems that cannot) and keeps the bar sizes in
 * offsetTop/offsetBottom.
 */
public final class ProgressDialogHelper {
    public final Dialog dialog;
    public Activity activity;
    public Window window;
    public BarParams params;
    public ProgressDialogHelper parent;
    public boolean embedded;
    public boolean hasParent;
    public boolean initialized;
    public int offsetTop;
    public int offsetBottom;

    public ProgressDialogHelper() {
        this.dialog = null;
    }

    private ProgressDialogHelper(Context context) {
        this.dialog = SessionStore.createLoadingDialog(context);
    }

    public static ProgressDialogHelper create(Context context) {
        return new ProgressDialogHelper(context);
    }

    public final void show() {
        dialog.show();
    }

    public final void initWindow(Window window) {
        this.window = window;
        if (params == null) {
            params = new BarParams();
        }
    }

    /** Colours the status bar as params ask and lets the content draw under it. */
    public final void apply() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(params.statusBarColor);
        register();
    }

    /** Where the system cannot colour the bar: a translucent bar, the content kept below it. */
    public final void applyFallback() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View content = window.getDecorView().findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding(0, offsetTop, 0, 0);
        }
        register();
    }

    /** The bar sizes measured for the screen; an applied look is applied again with them. */
    public final void applyBarSize(ActivityScope scope) {
        offsetTop = scope.statusBarHeight;
        offsetBottom = scope.navigationBarHeight;
        if (initialized && Base64Util.useFallback()) {
            applyFallback();
        }
    }

    private void register() {
        initialized = true;
        if (!ListenerRegistryHolder.INSTANCE.listeners.contains(this)) {
            ListenerRegistryHolder.INSTANCE.listeners.add(this);
        }
    }

    public final void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
