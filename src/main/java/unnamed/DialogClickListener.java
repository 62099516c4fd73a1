/*
 * Routes button clicks from a JsDialogHandler's JavaScript alert and confirm dialogs to the
 * pending JsResult, choosing by the action fixed at construction. Action 0 closes the alert and
 * cancels its result. Action 1 closes the confirm dialog and confirms, and any other value closes
 * it and cancels.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final JsDialogHandler owner;

    public DialogClickListener(JsDialogHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // The dialog is dismissed only if it exists and is still showing, but the result
                // is passed on either way.
                if (this.owner.alertDialog != null && this.owner.alertDialog.isShowing()) {
                    this.owner.alertDialog.dismiss();
                }

                JsDialogHandler.cancel(this.owner.alertResult);
                return;
            case 1:
                if (this.owner.confirmDialog != null && this.owner.confirmDialog.isShowing()) {
                    this.owner.confirmDialog.dismiss();
                }

                JsResult result = this.owner.confirmResult;
                // Without a pending confirm result, the click only closes the dialog.
                if (result != null) {
                    result.confirm();
                }
                return;
            default:
                if (this.owner.confirmDialog != null && this.owner.confirmDialog.isShowing()) {
                    this.owner.confirmDialog.dismiss();
                }

                JsDialogHandler.cancel(this.owner.confirmResult);
                return;
        }
    }
}
