/*
 * One watcher class whose behaviour is picked by the kind given at construction. Kind 0 acts after
 * text changes, for an exposed dropdown menu. Kind 1 acts before text changes, for a password
 * toggle. delegate is cast to the type that matches the kind, so a mismatched pair throws
 * ClassCastException. Any other kind does nothing in either callback.
 */
package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class DropdownTextWatcher extends BaseTextWatcher {
    public final int kind;
    public final EndIconHandler delegate;

    public DropdownTextWatcher(EndIconHandler arrowDropdownProcessor, int i) {
        this.kind = i;
        this.delegate = arrowDropdownProcessor;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int i = this.kind;
        EndIconHandler arrowDropdownProcessor = this.delegate;

        switch (i) {
            case 0:
                DropdownMenuDelegate dropdownDelegate = (DropdownMenuDelegate) arrowDropdownProcessor;
                EditText editText = dropdownDelegate.a.getEditText();
                if (editText instanceof AutoCompleteTextView) {
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
                    // The dropdown is dismissed only when all three hold: n reports touch
                    // exploration enabled, the field is editable (it has a key listener), and c
                    // does not have focus.
                    if (dropdownDelegate.n.isTouchExplorationEnabled() && autoCompleteTextView.getKeyListener() != null && !dropdownDelegate.c.hasFocus()) {
                        autoCompleteTextView.dismissDropDown();
                    }

                    // post defers the runnable to the view's message queue, so it runs after this
                    // text-change callback has returned.
                    autoCompleteTextView.post(new MessageDispatchRunnable(6, this, autoCompleteTextView, false));
                } else {
                    // A field that is not an AutoCompleteTextView is rejected with a runtime error
                    // carrying this message.
                    EasingInterpolator.throwRuntimeMessage("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.kind;
        EndIconHandler arrowDropdownProcessor = this.delegate;

        switch (i) {
            case 1:
                PasswordToggleHelper passwordHelper = (PasswordToggleHelper) arrowDropdownProcessor;
                // The toggle's checked state is set to the opposite of isPasswordHidden, so
                // checked means the password is shown.
                passwordHelper.toggleButton.setChecked(!PasswordToggleHelper.isPasswordHidden(passwordHelper));
                break;
            default:
                break;
        }
    }
}
