/*
 * Drives the clock-in page from its widget entry through a location fix, the camera and the photo
 * result, then checks the page's texts and the body the server received. Before each test a server
 * logged in as member 1000 is started on the port chosen before the class, and the location,
 * phone-state and camera permissions are granted. After each test that server is stopped. Each
 * page test waits for the page info to load, stops the real location client, sets a fix by hand
 * and calls onLocationUpdated, so the outcome depends only on the coordinates and address given.
 */
package com.evdania.szgl.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.evdania.szgl.R;
import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.view.activity.staging.ChooseClockInTypeActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.ClockInPhotoCallback;
import com.evdania.szgl.view.widget.ClickInWidget;
import com.google.gson.JsonObject;
import com.luck.lib.camerax.PictureCameraActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Clock-in (打卡) against the server stand-in. The map and the AMap location client are real but get no fix
 * here (no device, no network), so each test hands its fix to the page as the AMap listener does.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {
    // The seeded place 示例科技园A座 (31.230416, 121.473701) allows 300 m.
    private static final double[] NEAR = {31.2305, 121.4738};
    /**
     * NEAR lies about 13 m from the seeded place (0.000084° of latitude is about 9 m, and
     * 0.000099° of longitude at 31° is about 9.4 m), well inside its 300 m. FAR differs by about
     * 0.05° of latitude, some 5.5 km on that axis alone, so it falls well outside.
     */
    private static final double[] FAR = {31.2800, 121.5200};

    /**
     * A new server is started for every test, so state changed by one test does not carry into the
     * next.
     */
    private StubServer server;

    /**
     * Static, because the app keeps the first address it reads; all tests in the class must reuse
     * this one port.
     */
    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        // The same port is reused here, so the previous test's server must already be stopped (see
        // tearDown).
        server = StandInServer.startLoggedIn(port, "1000", null);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any page opens, so the page's permission checks pass
        // without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Frees the shared port for the server of the next test.
        server.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), and runs the main looper's queued tasks
     * after each sleep so that replies posted to the main thread get handled. The final assert
     * fails the test if the condition is still false after the last try.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the page as the widget does (no extras): it asks for the page info itself. */
    private ClockInActivity openFromWidget() throws InterruptedException {
        // setup() takes the page through create, start and resume, which is where the page issues
        // its own info request.
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // baseInfo is set only when that request has been answered; later steps need it.
        await(() -> activity.baseInfo != null);
        return activity;
    }

    /** The real client is stopped so that only this fix reaches the page. */
    private static void handInFix(ClockInActivity activity, double[] where, String address) {
        // Stopping the client first keeps a real callback from replacing the fix set below.
        activity.mlocationClient.stopLocation();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(where[0]);
        fix.setLongitude(where[1]);
        fix.setAddress(address);
        // Error code 0 marks the fix as good. aFailedFixLeavesTheRetryControl sets a nonzero code
        // instead.
        fix.setErrorCode(0);
        activity.currentLocation = fix;
        activity.onLocationUpdated();
    }

    /** The photo as the camera and the compress engine hand it back. */
    private static void takePhoto(ClockInActivity activity) throws Exception {
        File photo = File.createTempFile("clock_in", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Only a small file needs to exist. Both the real path and the compressed path below
            // point at this same file.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The callback receives a one-element list, as the picture library would hand it back.
        new ClockInPhotoCallback(activity).onResult(result);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void insideTheAllowedDistanceAPhotoClocksIn() throws Exception {
        ClockInActivity activity = openFromWidget();
        handInFix(activity, NEAR, "上海市黄浦区人民大道1号");
        // The label is checked straight after the call, with no wait, so a near fix with an
        // address is handled synchronously.
        assertEquals("拍照打卡", activity.binding.m.getText().toString());
        // Runs queued layout work so the on-screen check sees measured views on the 411 x 891 dp
        // screen set by the qualifiers.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("拍照打卡", activity.binding.l);

        activity.binding.l.performClick();
        // The camera is granted and the storage write is denied, yet the next lines expect the
        // camera to open, so the denied storage permission does not block it.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is started for a result; the photo then comes back through takePhoto instead
        // of that result.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureCameraActivity.class.getName(), camera.getComponent().getClassName());

        takePhoto(activity);
        // Waits for binding.e to turn visible, which happens only after the clock-in request has
        // been answered.
        await(() -> activity.binding.e.getVisibility() == View.VISIBLE);
        assertEquals("打卡成功", activity.binding.q.getText().toString());
        // Takes the first body posted to the daka endpoint. It carries dakaType 1 and
        // dakaPositionId 1.
        JsonObject sent = server.received("/oa-dict/leyiguan/daka/daka").get(0);
        assertEquals("1", sent.get("dakaType").getAsString());
        assertEquals("1", sent.get("dakaPositionId").getAsString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void outsideTheAllowedDistanceTheButtonRefuses() throws Exception {
        ClockInActivity activity = openFromWidget();
        handInFix(activity, FAR, "上海市杨浦区");
        // With a far fix the page shows 无法打卡 and disables binding.l.
        assertEquals("无法打卡", activity.binding.m.getText().toString());
        assertFalse(activity.binding.l.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("重新定位", activity.binding.h);

        // A click on binding.o switches the page to 外勤打卡 and enables binding.l again.
        activity.binding.o.performClick();
        assertEquals("外勤打卡", activity.binding.m.getText().toString());
        assertTrue(activity.binding.l.isEnabled());
    }

    @Test
    public void aFailedFixLeavesTheRetryControl() throws Exception {
        ClockInActivity activity = openFromWidget();
        // The fix has no coordinates and a nonzero error code, so the page takes its failure path.
        activity.mlocationClient.stopLocation();
        activity.currentLocation = new AMapLocation("gps");
        activity.currentLocation.setErrorCode(12);
        activity.onLocationUpdated();
        assertEquals("无法打卡", activity.binding.m.getText().toString());
        // binding.h stays visible, so the user can ask for a new fix.
        assertEquals(View.VISIBLE, activity.binding.h.getVisibility());
    }

    @Test
    public void aFixWithoutAddressIsReverseGeocodedAndChecked() throws Exception {
        ClockInActivity activity = openFromWidget();
        // With an empty address the page resolves one itself. The check runs asynchronously, so it
        // is awaited and not asserted at once.
        handInFix(activity, NEAR, "");
        await(() -> "拍照打卡".equals(activity.binding.m.getText().toString()));
    }

    @Test
    public void theTypePageListsTheNewRecord() throws Exception {
        // This first page is opened only to load baseInfo, which the type page takes as an extra.
        ClockInActivity loader = openFromWidget();
        Intent typeIntent = new Intent(RuntimeEnvironment.getApplication(), ChooseClockInTypeActivity.class)
                .putExtra("ClockInBaseInfoBean", loader.baseInfo);
        ChooseClockInTypeActivity typePage = Robolectric.buildActivity(ChooseClockInTypeActivity.class, typeIntent).setup().get();
        // No clock-in has been recorded yet, so the history starts empty.
        assertEquals(0, typePage.historyAdapter.getData().size());

        typePage.binding.c.performClick();
        Intent byLocation = shadowOf(typePage).getNextStartedActivity();
        // The intent started by binding.c asks the clock-in page to check the location.
        assertTrue(byLocation.getBooleanExtra("checkLocation", false));
        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class, byLocation).setup().get();
        handInFix(activity, NEAR, "上海市黄浦区人民大道1号");
        takePhoto(activity);

        // The type page's history grows to the one new record without any further call from the
        // test.
        await(() -> typePage.historyAdapter.getData().size() == 1);
        assertEquals("上海市黄浦区人民大道1号", typePage.historyAdapter.getData().get(0).getCityAddress());
    }

    @Test
    public void theWidgetOpensClockIn() {
        Application app = RuntimeEnvironment.getApplication();
        // createWidget inflates the widget layout through its provider, and getViewFor returns
        // that inflated view.
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(ClickInWidget.class, R.layout.click_in_widget_layout);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId);
        widget.findViewById(R.id.ll_widget_scan_guide).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockInActivity.class.getName(), started.getComponent().getClassName());
    }
}
