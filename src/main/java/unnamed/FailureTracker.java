package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

/**
 * Records the kind of each I/O failure as flags. After closed is set, further exceptions are
 * ignored.
 */
public class FailureTracker {
    public volatile boolean ioError;
    public final DownloadTask callback;
    public volatile IOException exception;
    public volatile boolean closed;
    public volatile boolean networkError;
    public volatile boolean protocolError;
    public volatile boolean cancelled;
    public volatile boolean dataError;
    public String message;

    public FailureTracker(DownloadTask callback) {
        this.callback = callback;
    }

    public final void recordException(IOException e) {
        if (this.closed)  {
            return;
        }
        // The specific types are tested before the general branch. AbortSignal sets only cancelled
        // and keeps the earlier exception, and EofSignal changes nothing.
        if (e instanceof ConnectionException) {
            this.networkError = true;
            this.exception = e;
        } else if (e instanceof ProtocolException2) {
            this.protocolError = true;
            this.exception = e;
        } else if (e == AbortSignal.INSTANCE) {
            this.cancelled = true;
        } else if (e instanceof RetryException) {
            this.dataError = true;
            this.exception = e;
        } else if (e != EofSignal.INSTANCE) {
            this.ioError = true;
            this.exception = e;
            if (!(e instanceof SocketException)) {
                Objects.toString(e);
            }
        }
    }

    public final DownloadTask getCallback() {
        if (this.callback != null) {
            return this.callback;
        }
        ThrowHelper.throwIllegalArgumentEmpty();
        return null;
    }

    public final boolean hasError() {
        // A closed tracker also counts as having an error.
        return this.networkError || this.closed || this.protocolError || this.ioError || this.cancelled || this.dataError;
    }
}
