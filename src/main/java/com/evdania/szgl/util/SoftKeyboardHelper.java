package com.evdania.szgl.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from how much of the root view stays visible.
 */
public class SoftKeyboardHelper {
    public interface KeyboardListener {
        void onKeyboardChange(boolean shown);
    }

    public final Activity activity;
    public final boolean notifyOnlyChanges;
    public boolean keyboardShown;

    public SoftKeyboardHelper(Activity activity, boolean notifyOnlyChanges) {
        this.activity = activity;
        this.notifyOnlyChanges = notifyOnlyChanges;
    }

    public void setKeyboardListener(final View root, final KeyboardListener listener) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getRootView().getHeight();
                // More than a quarter of the window covered counts as the keyboard being open.
                boolean shown = height > 0 && height - visible.bottom > height / 4;
                if (!notifyOnlyChanges || shown != keyboardShown) {
                    keyboardShown = shown;
                    listener.onKeyboardChange(shown);
                }
            }
        });
    }
}
