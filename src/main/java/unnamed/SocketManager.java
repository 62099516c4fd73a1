package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdania.szgl.im.service.SocketClient;

import java.net.URI;

/**
 * Owns the chat socket: connects it to the IM server's socket address with the signed-in user's id and token,
 * sends frames, beats the heart every 5 s (DispatchRunnable 13) and reconnects when it is lost.
 */
public final class SocketManager {
    public static SocketClient client;
    public static int seq = 1;
    /** The socket address from user/account, e.g. ws://host:port/im/ws. */
    public static String wsUrl;

    public static final SocketManager instance = new SocketManager();

    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object heartbeat = new DispatchRunnable(13, this);

    private SocketManager() {
    }

    /** Opens a new socket for the signed-in user, unless one is open or connecting; starts the heartbeat. */
    public static synchronized void connect() {
        String token = SessionStore.getToken();
        String userId = SessionStore.getUserId();
        if (TextUtils.isEmpty(wsUrl) || TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            return;
        }
        if (client != null && !client.isClosed()) {
            return;
        }
        client = new SocketClient(URI.create(wsUrl + "?accId=" + userId + "&token=" + token + "&platform=0"));
        client.connect();
        Handler handler = (Handler) instance.handler;
        handler.removeCallbacks((Runnable) instance.heartbeat);
        handler.postDelayed((Runnable) instance.heartbeat, 5000L);
    }

    public static synchronized void reconnect() {
        if (client != null) {
            client.close();
            client = null;
        }
        connect();
    }

    /** Sends a frame when the socket is open; otherwise drops it (the server keeps unsent messages as offline ones). */
    public static void send(String json) {
        SocketClient socket = client;
        if (socket != null && socket.isOpen()) {
            socket.send(json);
        }
    }

    /** Closes the socket and stops the heartbeat (logout, kicked out). */
    public static synchronized void disconnect() {
        ((Handler) instance.handler).removeCallbacks((Runnable) instance.heartbeat);
        if (client != null) {
            client.close();
            client = null;
        }
        seq = 1;
    }
}
