/*
 * Reacts to a dialog being dismissed on behalf of a WebManager and does nothing once the owner is
 * marked handled. Apart from the handler type check, the only state change is the dismissed flag
 * on the owner's dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class OwnerDismissListener implements DialogInterface.OnDismissListener {
    public final WebManager owner;

    public OwnerDismissListener(WebManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        WebManager owner = this.owner;

        ImageCache imageCache;
        // Dialog mode needs an owner dialog, which gets flagged dismissed; otherwise an image
        // cache must exist.
        if (owner.dialogMode) {
            CaptchaDialog ownerDialog = owner.dialog;
            if (ownerDialog == null || owner.handled) {
                return;
            }
            ownerDialog.dismissed = true;
            imageCache = owner.imageCache;
        } else if (owner.handled) {
            return;
        } else {
            imageCache = owner.imageCache;
            if (imageCache == null) {
                return;
            }
        }

        // fails fast when the handler is missing or of the wrong type
        ((ResultHandler) imageCache.handler).getClass();
    }
}
