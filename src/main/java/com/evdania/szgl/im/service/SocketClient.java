package com.evdania.szgl.im.service;

import android.os.Handler;
import android.os.Looper;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.im.net.NetWorker;
import com.evdania.szgl.im.result.ChatMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

import unnamed.CommonUtils;
import unnamed.SocketManager;

/**
 * The chat socket. The server pushes JSON frames {"code": ..., "data": ...}: 201 a new message (data is a
 * ChatMessage), 202 a recall (chatId, msgId), 203 a read mark (chatId, messageId), 204 logged in elsewhere,
 * 402 the token is no longer valid. Frames are handled on the main thread.
 */
public class SocketClient extends WebSocketClient {
    private static final Gson GSON = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TimeoutMonitor monitor = new TimeoutMonitor(this, 60);
    /** System.nanoTime of the last pong (or of the opening). */
    public volatile long lastPong = System.nanoTime();
    /** The write-thread role (DispatchRunnable 28): the connection whose queued frames go out on socket's stream. */
    public final org.java_websocket.WebSocketImpl connection = (org.java_websocket.WebSocketImpl) getConnection();
    public java.net.Socket socket;
    public java.io.OutputStream outputStream;
    public Thread writeThread;

    public SocketClient(URI serverUri) {
        super(serverUri);
        // The connection-lost check is TimeoutMonitor's.
        setConnectionLostTimeout(0);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        lastPong = System.nanoTime();
        monitor.start();
        main.post(() -> {
            SocketManager.seq = 1;
            // Messages sent while this user was offline, then those that came in meanwhile.
            NetWorker.loadOfflineMessages(MyApplication.appContext, 0);
            NetWorker.flushPending();
        });
    }

    @Override
    public void onMessage(String text) {
        main.post(() -> handle(text));
    }

    public final void handle(String text) {
        JsonObject frame;
        try {
            frame = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String code = frame.has("code") ? frame.get("code").getAsString() : "";
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        switch (code) {
            case "201":
                NetWorker.receive(GSON.fromJson(data, ChatMessage.class));
                break;
            case "202":
                NetWorker.recalled(data.get("chatId").getAsLong(), data.get("msgId").getAsLong());
                break;
            case "203":
                NetWorker.read(data.get("chatId").getAsLong(), data.get("messageId").getAsLong());
                break;
            case "204":
            case "402":
                // Logged in elsewhere, or the token ran out: back to the login screen.
                SocketManager.disconnect();
                CommonUtils.getCacheEntry("outLogin").post("im_kickout");
                break;
            default:
                // 103 heartbeat and 304 receipt answers need nothing.
                break;
        }
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        lastPong = System.nanoTime();
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        monitor.stop();
    }

    /** A write failed: reported as a socket error. */
    public void handleError() {
        onError(new java.io.IOException("socket write failed"));
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }
}
