package unnamed;

import android.view.View;

/**
 * The update dialog's 立即体验 button: runs the chosen update action.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Runnable action;

    public ConfirmClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
