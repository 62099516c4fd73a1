/*
 * Shows or hides the soft keyboard for a given text field, using the system input method manager.
 */
package com.evdania.szgl.im.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Opens and closes the soft keyboard for a text field. */
public final class KeyBoardUtils {
    private KeyBoardUtils() {
    }

    public static void openKeybord(EditText editText, Context context) {
        // Focus comes first because the input method only attaches to the focused view. Without
        // it, showSoftInput may have no effect.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for a keyboard that the system may hide again on its own.
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the field's window token, so it works even when the field has lost
        // focus.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
