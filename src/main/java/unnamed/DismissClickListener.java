package unnamed;

import android.view.View;

/**
 * Any click dismisses the stored dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog2 dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(Dialog2 dialog, Dialog2 dialog2) {
        this.dialog = dialog2;
    }
}
