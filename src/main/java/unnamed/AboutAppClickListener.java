/*
 * Handles clicks on the about screen. The type given at construction picks the action: 0 asks for
 * confirmation before logging out, 1 closes the activity, and any other value runs an update
 * check.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.mine.AboutAppActivity;
import com.evdania.szgl.view.activity.mine.LogoutHandler;

public final class AboutAppClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it is the only input onClick uses to choose a branch.
     */
    public final int type;

    public final AboutAppActivity activity;

    public AboutAppClickListener(AboutAppActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutAppActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                int marker = AboutAppActivity.INIT_MARKER;
                // The prompt puts the app's display name, read from resources, between two fixed
                // pieces of text.
                String message = "\u786e\u8ba4\u9000\u51fa" + activity.getString(R.string.app_name) + "\u5417\uff1f";
                LogoutHandler handler = new LogoutHandler(activity);
                MessageCustomDialog dialog = new MessageCustomDialog();
                dialog.note = message;
                dialog.title = null;
                dialog.cancelListener = null;
                // Only confirm gets a handler, so LogoutHandler runs only after an explicit
                // confirm. Because setCancelable(false) is set, the dialog cannot be dismissed
                // without a choice.
                dialog.confirmListener = handler;
                dialog.cancelText = "\u53d6\u6d88";
                dialog.confirmText = "\u786e\u8ba4";
                dialog.setCancelable(false);
                dialog.showDialog(activity.getSupportFragmentManager());
                return;
            }
            case 1: {
                int marker = AboutAppActivity.INIT_MARKER;
                activity.finish();
                return;
            }
            default: {
                int marker = AboutAppActivity.INIT_MARKER;
                // Every type other than 0 and 1 reaches this branch, including negative values.
                activity.checkUpdate(true);
                return;
            }
        }
    }
}
