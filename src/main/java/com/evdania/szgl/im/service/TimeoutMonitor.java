package com.evdania.szgl.im.service;

import org.java_websocket.WebSocket;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.MessageDispatchRunnable;
import unnamed.ConnectionCheckThreadFactory;

/**
 * Checks the chat socket every interval: when no pong came back for 1.5 intervals it is closed (the heartbeat
 * then reconnects it), otherwise it is pinged (MessageDispatchRunnable type 0 runs the check).
 */
public final class TimeoutMonitor {
    public final WebSocket pendingItem;
    /** The check interval in nanoseconds. */
    public final long interval;
    private ScheduledExecutorService executor;

    public TimeoutMonitor(WebSocket socket, int seconds) {
        this.pendingItem = socket;
        this.interval = TimeUnit.SECONDS.toNanos(seconds);
    }

    public synchronized void start() {
        stop();
        executor = new ScheduledThreadPoolExecutor(1, new ConnectionCheckThreadFactory());
        executor.scheduleAtFixedRate(new MessageDispatchRunnable(this), interval, interval, TimeUnit.NANOSECONDS);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** Closes a socket whose last pong is older than cutoff (System.nanoTime based); pings an open one. */
    public static void checkTimeout(TimeoutMonitor monitor, WebSocket socket, long cutoff) {
        if (!(socket instanceof SocketClient)) {
            return;
        }
        SocketClient client = (SocketClient) socket;
        if (client.lastPong < cutoff) {
            client.closeConnection(1006, "The connection was closed because the other endpoint did not respond with a pong in time.");
        } else if (client.isOpen()) {
            client.sendPing();
        }
    }
}
