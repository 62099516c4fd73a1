package unnamed;

import android.view.View;

/**
 * Any click dismisses the stored dialog, then runs the follow-up click.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final View.OnClickListener then;

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        then.onClick(v);
    }

    public DismissClickListener(ConfirmDialog dialog, View.OnClickListener then) {
        this.dialog = dialog;
        this.then = then;
    }
}
