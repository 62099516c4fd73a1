package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Stand-in for OkHttp 3 Http2Stream.StreamTimeout (an okio AsyncTimeout): enter marks the start of a wait or
 * write, exit fails with a SocketTimeoutException when it took longer than the timeout set (none by default).
 */
public class StreamTimeout extends Timeout {
    private long enteredAt;

    public void enter() {
        enteredAt = System.nanoTime();
    }

    public void exit() throws IOException {
        long timeout = timeoutNanos();
        if (timeout > 0L && System.nanoTime() - enteredAt > timeout) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
