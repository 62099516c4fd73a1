package com.evdania.szgl;

import com.evdania.szgl.bean.UserLocalBean;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import stubserver.StubServer;
import unnamed.SessionStore;

/** Points the app at a server stand-in of its own test class and logs a seeded user in. */
public final class StandInServer {
    private StandInServer() {
    }

    /**
     * Picks a free local port and sets the address setting to it. The setting is read once, when the app's
     * classes load, so this runs in @BeforeClass and every test's server then takes this port.
     */
    public static int pointAppAtFreePort() throws IOException {
        int port;
        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        System.setProperty("szgl.server", "http://127.0.0.1:" + port);
        return port;
    }

    /** Starts the stand-in on the port and stores its token and the user in the session, as a login does. */
    public static StubServer startLoggedIn(int port, String userId, String userName) throws Exception {
        StubServer server = StubServer.start(port);
        SessionStore.put(server.tokenFor(userId), "token");
        UserLocalBean user = new UserLocalBean();
        user.setUserId(userId);
        user.setUserName(userName);
        SessionStore.saveUser(user);
        return server;
    }
}
