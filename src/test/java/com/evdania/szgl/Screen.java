package com.evdania.szgl;

import static org.junit.Assert.assertTrue;

import android.view.View;

/** What a user sees of a laid-out view on the screen. */
public final class Screen {
    private Screen() {
    }

    /** The view is shown with a size and lies whole inside the window of its screen. */
    public static void assertOnScreen(String what, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(what + " shown", view.isShown());
        assertTrue(what + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(what + " inside the window at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
    }
}
