/*
 * Shows the live character count beside the create-circle name (kind 0) or introduction (any other
 * kind) field, then has the activity check the submit button again after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.evdania.szgl.view.activity.find.CreateCircleActivity;

/**
 * The create-circle form's name (0) and introduction (1): shows the length typed and checks the
 * submit button again.
 */
public final class CreateCircleTextWatcher implements TextWatcher {
    public final CreateCircleActivity activity;
    public final int kind;

    public CreateCircleTextWatcher(CreateCircleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (kind == 0) {
            // The count is the length of the whole text after the edit. Typing a third character
            // shows "3", and clearing the field shows "0".
            activity.binding.tvCircleNameLength.setText(String.valueOf(editable.length()));
        } else {
            activity.binding.tvIntroduceLength.setText(String.valueOf(editable.length()));
        }
        // This runs for both kinds, so an edit to either field triggers the submit check.
        activity.updateSubmitState();
    }
}
