/*
 * Click handler that switches the helper's password field between masked and plain text, keeps the
 * cursor in place and refreshes the end icon.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Click listener which toggles password visibility.
 */
public final class PasswordVisibilityToggle implements View.OnClickListener {

    public final PasswordToggleHelper toggle;

    public PasswordVisibilityToggle(PasswordToggleHelper toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onClick(View view) {
        PasswordToggleHelper helper = this.toggle;
        TextInputLayout textInputLayout = helper.textInputLayout;
        EditText editText = textInputLayout.getEditText();
        // With no EditText attached to the layout there is nothing to toggle.
        if (editText == null) {
            return;
        }

        // Store the current cursor position
        final int selection = editText.getSelectionEnd();
        if (PasswordToggleHelper.hasPasswordTransformation(helper)) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Changing the transformation method can move the cursor, so the saved end is put back;
        // -1, meaning no selection, is skipped.
        if (selection >= 0) {
            editText.setSelection(selection);
        }

        textInputLayout.refreshEndIconDrawableState();
    }
}
