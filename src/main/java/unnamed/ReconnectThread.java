package unnamed;

/**
 * Reconnects the chat socket after a pause of the given number of seconds.
 */
public final class ReconnectThread extends Thread {
    private final int delaySeconds;

    public ReconnectThread(int delaySeconds) {
        super("ImReconnect");
        this.delaySeconds = delaySeconds;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delaySeconds * 1000L);
        } catch (InterruptedException e) {
            return;
        }
        SocketManager.reconnect();
    }
}
