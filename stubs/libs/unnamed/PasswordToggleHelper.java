package unnamed;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Stand-in for Material's password-toggle end-icon delegate: ties a TextInputLayout to its toggle
 * button and tells whether the field's text is masked.
 */
public class PasswordToggleHelper implements EndIconHandler {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton toggleButton;
    public TextWatcher textWatcher;

    public PasswordToggleHelper(TextInputLayout textInputLayout, CheckableImageButton toggleButton) {
        this.textInputLayout = textInputLayout;
        this.toggleButton = toggleButton;
    }

    public static boolean hasPasswordTransformation(PasswordToggleHelper helper) {
        EditText editText = helper.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    /** The text is hidden while the password mask is applied. */
    public static boolean isPasswordHidden(PasswordToggleHelper helper) {
        return hasPasswordTransformation(helper);
    }
}
