/*
 * Drives the app's request layer end to end against an in-process HttpServer bound to a port that
 * is fixed once for the class. setUp starts a server whose single handler answers with the reply
 * template, filling in the request's ibitoken header and raw body. setUp also stores a session
 * token and installs a fresh HTTP client on HttpManager, and each test sets reply before it sends.
 * A Recorder callback logs success, error and finish in order, and awaitFinish pumps the main
 * looper until finish arrives. The tests check envelope parsing, error delivery for codes 4009 and
 * 402, the clearing of device_id on 4009 and the logout event on 402.
 */
package com.evdania.szgl.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.evdania.szgl.StandInServer;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CommonUtils;
import unnamed.Defaults;
import unnamed.ErrorLogInterceptor;
import unnamed.HttpClientBuilder;
import unnamed.HttpClientHolder;
import unnamed.HttpManager;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.StringUtils;
import unnamed.SessionStore;

/** Requests through HttpRequests and JsonCallback to a local HTTP server that answers with a fixed envelope per test. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RequestLayerTest {
    private HttpServer server;
    /**
     * The response template for the current test. The handler reads it on every exchange, so each
     * test must assign it before sending a request.
     */
    private String reply;

    private static int port;

    /** The address setting is read once, when the app's classes load: every test's server takes this port. */
    @BeforeClass
    public static void pointAppAtServer() throws Exception {
        port = StandInServer.pointAppAtFreePort();
    }

    @Before
    public void setUp() throws Exception {
        // Event channels are static: drop the observers that screens of earlier tests left behind.
        Defaults.DEFAULT.entries.clear();
        // Binds to loopback only, on the class-wide port; each test creates its own server there
        // and stops it in tearDown, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // The server answers with `reply`, where {token} and {body} stand for the request's ibitoken and body.
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // A missing ibitoken header becomes the text "null" through String.valueOf, so the
            // replace call still gets a non-null value.
            String token = exchange.getRequestHeaders().getFirst("ibitoken");
            // Example: a form post of circle_id=7 sent with token tok-1 turns "{token}|{body}"
            // into "tok-1|circle_id=7".
            byte[] out = reply.replace("{token}", String.valueOf(token))
                    .replace("{body}", body.toString(StandardCharsets.UTF_8.name())).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            // The content length is the encoded byte count, not the character count, so multi-byte
            // characters in a reply are framed correctly.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // SessionStore gets its preferences before the token is stored; tok-1 is the value the
        // server later echoes back in the ibitoken header.
        SessionStore.sp = context.getSharedPreferences("leyiguan", 0);
        SessionStore.put("tok-1", SessionStore.KEY_TOKEN);
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.interceptors.add(new ErrorLogInterceptor());
        // Each test gets a new client, built with the error-log interceptor, which replaces
        // whatever client HttpManager held before.
        HttpManager.instance.client = new HttpClientHolder(builder);
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once without waiting for open exchanges, which frees the
        // port for the next test's server.
        server.stop(0);
    }

    /** Runs the main looper until the callback's onFinish came, or fails after 10 s. */
    private static void awaitFinish(List<String> events) throws InterruptedException {
        // Ten-second wall-clock deadline; the loop alternates a looper drain with a 10 ms sleep so
        // that callbacks from the network thread can arrive.
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no onFinish", events.contains("finish"));
    }

    /**
     * Records the order of callbacks and keeps the last response. onError also calls super, so
     * JsonCallback's own error handling stays in the path being tested.
     */
    private static class Recorder<T> extends JsonCallback<T> {
        final List<String> events = new ArrayList<>();
        final AtomicReference<OkGoResponse> result = new AtomicReference<>();

        @Override
        public void onSuccess(OkGoResponse response) {
            events.add("success");
            result.set(response);
        }

        @Override
        public void onError(OkGoResponse response2) {
            events.add("error");
            result.set(response2);
            super.onError(response2);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    }

    @Test
    public void formPostSendsTokenAndParamsAndParsesTheEnvelope() throws Exception {
        reply = "{\"code\":200,\"msg\":\"ok\",\"data\":\"{token}|{body}\"}";
        HashMap<String, String> params = new HashMap<>();
        params.put("circle_id", "7");
        // The empty braces make an anonymous subclass, so ResponseBean<String> stays in its
        // generic superclass at runtime, where reflection can read it; a plain new Recorder<>()
        // would lose that type argument.
        Recorder<ResponseBean<String>> callback = new Recorder<ResponseBean<String>>() {
        };
        HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/join"), this, params, callback);
        awaitFinish(callback.events);
        assertEquals("success", callback.events.get(0));
        ResponseBean<String> bean = (ResponseBean<String>) callback.result.get().body;
        assertEquals(200, bean.getCode());
        // The data value shows that both the session token header and the form-encoded body
        // reached the server.
        assertEquals("tok-1|circle_id=7", bean.getData());
    }

    @Test
    public void codeOtherThan200ReachesOnErrorAndCode4009ClearsTheDeviceId() throws Exception {
        reply = "{\"code\":4009,\"msg\":\"device changed\"}";
        // Seeds a device_id so the test can see whether a 4009 reply clears it.
        SessionStore.put("dev-9", "device_id");
        Recorder<ResponseBean<String>> callback = new Recorder<ResponseBean<String>>() {
        };
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/member_auth"), this, new HashMap(), callback);
        awaitFinish(callback.events);
        assertEquals("error", callback.events.get(0));
        // A non-200 code arrives as a ServerErrorException whose response keeps the server's code
        // and msg.
        ServerErrorException error = (ServerErrorException) callback.result.get().exception;
        assertEquals(4009, error.response.getCode());
        assertEquals("device changed", error.response.getMsg());
        // After the 4009 reply, device_id reads back as an empty string.
        assertEquals("", SessionStore.get("none", "device_id"));
        assertNull(callback.result.get().body);
    }

    @Test
    public void code402PostsTheOutLoginEvent() throws Exception {
        reply = "{\"code\":402,\"msg\":\"token expired\"}";
        // The owner is already RESUMED, so the LiveData observer counts as active and receives the
        // value posted on a 402.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            {
                registry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        List<Object> outLogin = new ArrayList<>();
        // Every value posted on the "outLogin" cache entry is appended to the list.
        CommonUtils.getCacheEntry("outLogin").observe(owner, outLogin::add);
        Recorder<ResponseBean<String>> callback = new Recorder<ResponseBean<String>>() {
        };
        HttpRequests.postJson(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/lists"), this, new HashMap(), callback);
        awaitFinish(callback.events);
        assertEquals("error", callback.events.get(0));
        // A single 402 reply must post exactly one logout event, carrying the message checked
        // next.
        assertEquals(1, outLogin.size());
        assertEquals("由于您长时间未操作，系统已自动退出登录", outLogin.get(0));
    }
}
