/*
 * Click handler for the post-info dialog, with its behaviour chosen by mode. Mode 0 opens the
 * circle chooser for publishing and closes the dialog. Modes 1 and 2 select option 0 or 1 and
 * recolour the dialog. Any other mode just dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.szgl.dialog.ChoosePostInfoDialog;
import com.evdania.szgl.view.activity.find.ChooseCircleActivity;

public final class PostInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final ChoosePostInfoDialog dialog;

    public PostInfoClickListener(ChoosePostInfoDialog choosePostInfoDialog, int mode) {
        this.mode = mode;
        this.dialog = choosePostInfoDialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {

            case 0: {
                Context activity = this.dialog.getActivity();
                // The dialog's current selection is passed on as selectedType, together with
                // toPublishContent=true.
                int selectedType = this.dialog.selectedMode;
                int defaultType = ChooseCircleActivity.JOINED_TAB_INDEX;
                Intent intent = new Intent(activity, ChooseCircleActivity.class);
                intent.putExtra("selectedType", selectedType);
                intent.putExtra("toPublishContent", true);
                activity.startActivity(intent);
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.selectedMode = 0;
                this.dialog.updateColors();
                return;
            }
            // Mode 2 leaves the switch and falls through to the code below, which selects option
            // 1.
            case 2: 
        }
        this.dialog.selectedMode = 1;
        this.dialog.updateColors();
    }
}
