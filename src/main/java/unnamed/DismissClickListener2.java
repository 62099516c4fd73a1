package unnamed;

import android.view.View;

/**
 * Any click dismisses the held dialog. The clicked view is ignored.
 */
public final class DismissClickListener2 implements View.OnClickListener {

    public final DismissibleDialog dialog;

    public DismissClickListener2(DismissibleDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
