package com.evdania.szgl;

import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.View;

/** What a user sees of a laid-out view on the screen. */
public final class Screen {
    private Screen() {
    }

    /** A control a finger can reach: shown, with a size, and wholly on the screen (its window or a popup's). */
    public static void assertOnScreen(String what, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        assertTrue(what + " shown", view.isShown());
        assertTrue(what + " at " + at[0] + "," + at[1] + ", " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
    }
}
