package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog of a screen: show and dismiss it around a task.
 */
public final class ProgressDialogHelper {
    public final Dialog dialog;

    private ProgressDialogHelper(Context context) {
        this.dialog = UserSession2.createLoadingDialog(context);
    }

    public static ProgressDialogHelper create(Context context) {
        return new ProgressDialogHelper(context);
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
