/*
 * Prints what the launcher shows after setup, as plain text. It walks the window's view tree, then
 * the latest dialog's tree if that dialog is showing. It ends with the class of any activity
 * queued to start next.
 */
package com.evdania.szgl.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.szgl.view.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start (run by StartApp, not by the test suite): launches the real
 * LauncherActivity and prints the texts of the visible views, the launcher's own and its dialog's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void show() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Runs work posted to the main looper during setup, so dialogs or starts it triggers are
        // in place before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // Peeking leaves the intent queued, unlike getNextStartedActivity, so it can be read twice
        // here.
        if (shadowOf(launcher).peekNextStartedActivity() != null) {
            System.out.println("== next: " + shadowOf(launcher).peekNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Walks the tree depth-first in child order. A view that is INVISIBLE or GONE is skipped
     * together with all its children. Buttons are TextViews, so their labels print too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
