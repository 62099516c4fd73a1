/*
 * Click listener that only dismisses the dialog it was built with and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissOnlyClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissOnlyClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
