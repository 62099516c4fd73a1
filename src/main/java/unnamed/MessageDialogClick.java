package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.MessageCustomDialog;

/**
 * A MessageCustomDialog button: 0 the cancel button, 1 the confirm button. Either closes the dialog
 * and then runs its listener, if any.
 */
public final class MessageDialogClick implements View.OnClickListener {
    public final MessageCustomDialog dialog;
    public final int which;

    public MessageDialogClick(MessageCustomDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        MessageDialogListener listener = which == 0 ? dialog.cancelListener : dialog.confirmListener;
        if (listener != null) {
            listener.onDialogClick();
        }
    }
}
