/*
 * Robolectric tests of the launcher's first-run flow. Each test builds LauncherActivity, clicks
 * the agree button through agree, and checks which activity is started next. The target depends on
 * whether SessionStore holds a saved user when the launcher is built. The privacy flag cleared by
 * agreeing carries over to a second launcher built later in the same test.
 */
package com.evdania.szgl.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.UserLocalBean;
import com.evdania.szgl.view.activity.LauncherActivity;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /**
     * Assumes the latest dialog holds R.id.tv_agree. Returns null when the click started nothing,
     * which the callers would then dereference.
     */
    private static Intent agree(LauncherActivity launcher) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.tv_agree).performClick();
        // Runs the work the click posted to the main looper, so the started intent exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void agreeingWithoutSavedUserOpensPhoneLogin() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(LoginPhoneActivity.class.getName(), agree(launcher).getComponent().getClassName());
        // Agreeing stores false under this key, which is what lets a later launch skip the dialog.
        assertFalse((Boolean) SessionStore.get(true, "need_show_privacy_policy_dialog"));
    }

    @Test
    public void agreeingWithSavedUserOpensMain() {
        UserLocalBean user = new UserLocalBean();
        user.setUserId("1000");
        // Saved before the launcher is built, so the agree click sends the user to MainActivity
        // instead of phone login.
        SessionStore.saveUser(user);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), agree(launcher).getComponent().getClassName());
    }

    @Test
    public void secondStartSkipsTheDialog() {
        agree(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // Drops the first launcher's dialog, so the null check below sees only dialogs opened by
        // the second launcher.
        ShadowDialog.reset();
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
