package com.evdania.szgl.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evdania.szgl.R;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.staging.ClockInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * The runtime permission request every location screen goes through (HasPermissions). Pull-to-refresh
 * (FindTest) and a screen's event reaching another screen (PublishTest: a new circle shows in the strip)
 * are covered by their areas' tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    private StubServer server;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        server = StandInServer.startLoggedIn(port, "1000", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDeniedLocationPermissionAsksForTheSettingsAndLoadsNothing() {
        // Opened as the widget does, without page info: the page asks for location first.
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(activity.permissions, request.requestedPermissions);
        assertTrue(activity.permissionDescriptionShown);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        MessageCustomDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageCustomDialog) {
                dialog = (MessageCustomDialog) fragment;
            }
        }
        assertNotNull(dialog);
        assertEquals("允许“" + activity.getString(R.string.app_name) + "”使用定位等权限？", dialog.binding.tvTitle.getText().toString());
        assertEquals("去设置", dialog.binding.tvConfirm.getText().toString());
        assertFalse(dialog.isCancelable());

        dialog.binding.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.permissionDescriptionShown);
        assertTrue(server.received("/oa-dict/leyiguan/daka/getUserDakaPageInfo").isEmpty());
        assertNull(activity.baseInfo);
    }
}
