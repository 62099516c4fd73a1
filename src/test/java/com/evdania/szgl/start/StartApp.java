package com.evdania.szgl.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubserver.StubServer;

/**
 * The README's start command: the server stand-in on a free port, the address setting
 * (szgl.server) pointed at it, then the real LauncherActivity under Robolectric (StartScreen).
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("szgl.server", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        Result result = JUnitCore.runClasses(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
