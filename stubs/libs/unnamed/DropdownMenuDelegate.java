package unnamed;

import android.text.TextWatcher;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for Material's dropdown-menu end-icon delegate (com.google.android.material.textfield.c in
 * the reader's text): d its text watcher, i whether the popup shows, g turns the arrow with it.
 */
public class DropdownMenuDelegate {
    public final CheckableImageButton endIcon;
    public TextWatcher d;
    public boolean i;

    public DropdownMenuDelegate(CheckableImageButton endIcon) {
        this.endIcon = endIcon;
    }

    public void g(boolean popupShowing) {
        endIcon.setChecked(popupShowing);
    }
}
