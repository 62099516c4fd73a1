package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows Back, so the privacy dialog stays until one of its buttons is chosen.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
