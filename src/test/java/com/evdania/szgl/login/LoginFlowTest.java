/*
 * Drives the phone-code login screen and the PC-login confirmation screen under Robolectric
 * against a StubServer that is started on the class's shared port before each test and stopped
 * after it. Each test builds an activity, fills and clicks its views, then polls with waitFor
 * until the server's answer has been handled. The checks read what the server recorded (requests,
 * SMS codes, PC-login status), the next started activity, toasts and the SessionStore values the
 * app wrote.
 */
package com.evdania.szgl.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evdania.szgl.R;
import com.evdania.szgl.Screen;
import com.evdania.szgl.StandInServer;
import com.evdania.szgl.view.activity.MainActivity;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;
import com.evdania.szgl.view.activity.login.PcConfirmLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.Defaults;
import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Recreated for each test, so recorded requests and SMS codes never carry over from an earlier
     * test.
     */
    private StubServer server;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void startServer() throws Exception {
        // Event channels are static: drop the observers that screens of earlier tests left behind.
        Defaults.DEFAULT.entries.clear();
        server = StubServer.start(port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Bounded at 200 rounds of 25 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle after the loop runs main-thread callbacks queued while the condition
        // turned true during the last sleep, so the test continues with that work already done.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void phoneCodeLoginOpensMain() throws Exception {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        Screen.assertOnScreen("获取验证码", activity.binding.tvGetCode);
        Screen.assertOnScreen("登录", activity.binding.stvNextBtn);
        Screen.assertOnScreen("同意", activity.binding.ivAgress);
        Screen.assertOnScreen("企业微信登录", activity.binding.llQyWx);
        activity.binding.etPhone.setText("13800000000");
        // The server keeps the code it would send per phone number; the test reads it back rather
        // than knowing it in advance.
        activity.binding.tvGetCode.performClick();
        waitFor(() -> server.lastSmsCode("13800000000") != null);
        activity.binding.etCode.setText(server.lastSmsCode("13800000000"));
        activity.binding.ivAgress.performClick();
        activity.binding.stvNextBtn.performClick();
        // A successful login finishes this screen, so finishing is the sign that the next started
        // activity can be read.
        waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1000", SessionStore.getUserId());
        assertTrue(!SessionStore.getToken().isEmpty());
    }

    @Test
    public void emptyPhoneShowsMessageWithoutRequest() {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // The phone field is left empty, so the only expected outcome is a toast and no sendCode
        // request reaching the server.
        activity.binding.tvGetCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's text is read from the android.R.id.message view inside its view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入手机号", message.getText().toString());
        assertTrue(server.received("/ibi-power/login/sendCode").isEmpty());
    }

    @Test
    public void pcLoginConfirmsTheCode() throws Exception {
        // The code is registered on the server and a token for user 1000 stored directly, so the
        // screen can confirm without going through login.
        server.addPcLoginCode("pc-1");
        SessionStore.put(server.tokenFor("1000"), SessionStore.KEY_TOKEN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PcConfirmLoginActivity.class)
                .putExtra("code", "pc-1");
        PcConfirmLoginActivity activity = Robolectric.buildActivity(PcConfirmLoginActivity.class, intent).setup().get();
        activity.findViewById(R.id.stv_sure_login_pc).performClick();
        // Success is judged on the server side, by the code's recorded status turning to
        // confirmed.
        waitFor(() -> "confirmed".equals(server.pcLoginStatus("pc-1")));
    }
}
