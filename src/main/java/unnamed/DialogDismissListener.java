/*
 * Dismisses its captcha loading dialog on any click of the view it is attached to.
 */
package unnamed;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final CaptchaLoadingDialog dialog;

    public DialogDismissListener(CaptchaLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
