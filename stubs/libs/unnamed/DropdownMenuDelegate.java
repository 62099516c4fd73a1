package unnamed;

import android.text.TextWatcher;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for Material's dropdown-menu end-icon delegate (com.google.android.material.textfield.c in
 * the reader's text): d its text watcher, i whether the popup shows, g turns the arrow with it; a the
 * text field, c its dropdown field, n the accessibility manager.
 */
public class DropdownMenuDelegate implements EndIconHandler {
    public final CheckableImageButton endIcon;
    public TextWatcher d;
    public boolean i;
    public com.google.android.material.textfield.TextInputLayout a;
    public android.widget.AutoCompleteTextView c;
    public android.view.accessibility.AccessibilityManager n;

    public DropdownMenuDelegate(CheckableImageButton endIcon) {
        this.endIcon = endIcon;
    }

    public void g(boolean popupShowing) {
        endIcon.setChecked(popupShowing);
    }
}
