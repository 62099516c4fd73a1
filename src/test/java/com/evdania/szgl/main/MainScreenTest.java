/*
 * Exercises MainActivity's tab host, the mine tab with its logout dialog, the update check up to
 * the installer hand-off, and WebActivity's JavaScript bridge under Robolectric. Before each test
 * a StubServer starts logged in as user 1000 with a display name, and a login phone is stored; the
 * server stops after the test. Asynchronous results are polled with await, which sleeps and then
 * idles the main looper. Dialogs, toasts and started activities are found through Robolectric
 * shadows, and some view ids are looked up by name in the app's package.
 */
package com.evdania.szgl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.download.Utils;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.WebActivity;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.SessionStore;

/** The main screen, the mine tab, logout, the update check and the web page against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private StubServer server;
    /**
     * Set by openMain to the controller of the activity it built.
     */
    private ActivityController<MainActivity> controller;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void logIn() throws Exception {
        server = StandInServer.startLoggedIn(port, "1000", "陈静");
        // The stored login phone decides the tab set: with this number the main screen opens with
        // four tabs, with the one in reviewAccountHasNoFindTab with three.
        SessionStore.put("13800000000", "login_phone");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Sleeps before each idle and does no extra idle after the loop; at most 200 rounds of 25
        // ms, about five seconds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null when no toast was shown; otherwise the text Robolectric recorded, or, when that
     * is null or empty, the text of the toast's custom view.
     */
    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : findText(view);
    }

    /**
     * Depth-first search that returns the first TextView's text, even an empty one, and null when
     * the tree holds no TextView.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void opensOnStagingWithFourTabsAndSwitches() {
        MainActivity activity = openMain();
        assertEquals(4, activity.binding.tabHost.getTabWidget().getTabCount());
        assertEquals("工作台", activity.binding.tabHost.getCurrentTabTag());
        String[] titles = {"发现", "工作台", "通讯录", "我的"};
        // Runs pending layout work so the tab views are laid out before they are checked on
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < titles.length; i++) {
            Screen.assertOnScreen(titles[i], activity.binding.tabHost.getTabWidget().getChildTabViewAt(i));
        }
        Screen.assertOnScreen("工作台页面", activity.getSupportFragmentManager().findFragmentByTag("工作台").getView());
        // Each switch is expected to set the static MainActivity.tabTitle and to add a fragment
        // under the tab's title as its tag.
        for (int i = 0; i < titles.length; i++) {
            activity.binding.tabHost.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], MainActivity.tabTitle);
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(titles[i]));
        }
    }

    @Test
    public void reviewAccountHasNoFindTab() {
        // Written before the activity is built, so the main screen opens already with the
        // three-tab set.
        SessionStore.put("13800138000", "login_phone");
        MainActivity activity = openMain();
        assertEquals(3, activity.binding.tabHost.getTabWidget().getTabCount());
        assertEquals("工作台", activity.binding.tabHost.getCurrentTabTag());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void mineTabShowsTheUserAndItsMenuAndLogoutAsksFirst() throws Exception {
        MainActivity activity = openMain();
        activity.binding.tabHost.setCurrentTabByTag("我的");
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("我的");
        // The name arrives from the server, so it is polled rather than checked right away.
        await(() -> "陈静".contentEquals(mine.binding.nameText.getText()));
        assertEquals(5, mine.binding.menuRecyclerView.getChildCount());
        for (int i = 0; i < 5; i++) {
            Screen.assertOnScreen("menu row " + i, mine.binding.menuRecyclerView.getChildAt(i));
        }
        Screen.assertOnScreen("user card", mine.binding.headerLayout);
        Screen.assertOnScreen("推荐圈子", mine.binding.leftActionView);
        Screen.assertOnScreen("我的关注", mine.binding.rightActionView);
        Screen.assertOnScreen("退出登录", mine.binding.stvOutLogin);

        mine.binding.stvOutLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The logout dialog is the first child fragment of the mine fragment.
        MessageCustomDialog dialog = (MessageCustomDialog) mine.getChildFragmentManager().getFragments().get(0);
        assertEquals("取消", dialog.binding.tvCancel.getText().toString());
        Screen.assertOnScreen("取消", dialog.binding.tvCancel);
        Screen.assertOnScreen("确认", dialog.binding.tvConfirm);
        // Cancelling must leave the token in place and start no activity.
        dialog.binding.tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionStore.getToken().length() > 0);
        assertNull(shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        mine.binding.stvOutLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageCustomDialog again = (MessageCustomDialog) mine.getChildFragmentManager().getFragments().get(0);
        assertEquals("确认", again.binding.tvConfirm.getText().toString());
        // Confirming clears the token to an empty string and starts the login screen.
        again.binding.tvConfirm.performClick();
        await(() -> {
            Intent next = shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginPhoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", SessionStore.getToken());
    }

    @Test
    public void updateCheckAnswersLatestOrOffersTheUpdate() throws Exception {
        MainActivity activity = openMain();
        // Against the server's default version, a manual check answers with a toast.
        activity.checkUpdate(true);
        await(() -> "已是最新版本！".equals(latestToastText()));

        // The server now reports version code 999, so the same check shows the dialog offering the
        // update.
        server.setAppVersion("9.0.0", 999, false, "新版本说明");
        activity.checkUpdate(true);
        await(() -> updateDialog() != null);
        assertEquals("残忍拒绝", findTextById(updateDialog(), "tv_negative"));

        // 立即体验 downloads the package from the server to the end and hands it to the installer
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Registers file-system stats for the download directory so a free-space query on that
        // path has values to return.
        ShadowStatFs.registerStats(Utils.getParentPath(activity), 1000, 1000, 1000);
        // as the system does at the app's start: the manifest's download provider is created
        ProviderInfo provider = activity.getPackageManager().resolveContentProvider("com.evdania.szgl.com.liulishuo.okdownload", 0);
        // The provider class is loaded by the name the manifest gives and set up under its
        // authority.
        Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        int positive = activity.getResources().getIdentifier("tv_positive", "id", "com.evdania.szgl");
        updateDialog().findViewById(positive).performClick();
        // An ACTION_VIEW intent is the hand-off of the finished package to the installer.
        await(() -> {
            Intent next = shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        File apk = new File(Utils.getParentPath(activity), "leyiguan.apk");
        // The downloaded file must hold exactly the bytes the server served for version 9.0.0.
        assertEquals("stand-in package 9.0.0", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    /** The shown dialog with a negative button (other requests' loading dialogs may show after it). */
    private static Dialog updateDialog() {
        // Goes over all dialogs ever shown and returns the first one still showing that contains a
        // tv_negative view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            int id = dialog.getContext().getResources().getIdentifier("tv_negative", "id", "com.evdania.szgl");
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static String findTextById(Dialog dialog, String idName) {
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", "com.evdania.szgl");
        // Casts without a check, so a missing or non-text view ends in an exception.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void webPageLoadsAndItsNativeCallReachesTheApp() throws Exception {
        File page = new File(RuntimeEnvironment.getApplication().getFilesDir(), "page.html");
        try (FileWriter writer = new FileWriter(page)) {
            // A page whose button calls closePage on the interface the app registers as
            // nativeMethod.
            writer.write("<html><body><button onclick=\"nativeMethod.closePage()\">x</button></body></html>");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "file://" + page.getAbsolutePath()).putExtra("hasTitle", true).putExtra("mTitle", "本地页");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("返回", activity.binding.ivBack);
        Screen.assertOnScreen("关闭", activity.binding.ivClose);
        Screen.assertOnScreen("本地页", activity.binding.tvTitle);
        Screen.assertOnScreen("网页", activity.binding.webContainer);
        // The WebView is taken from the AgentWeb configuration to read what it loaded.
        WebView webView = activity.agentWeb.config.webView;
        assertEquals("file://" + page.getAbsolutePath(), shadowOf(webView).getLastLoadedUrl());

        // The object registered under nativeMethod is fetched from the shadow and closePage called
        // by reflection, as the page's button would.
        Object bridge = shadowOf(webView).getJavascriptInterface("nativeMethod");
        bridge.getClass().getMethod("closePage").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge call must finish the activity after the main looper runs.
        assertTrue(activity.isFinishing());
    }
}
