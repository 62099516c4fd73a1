/*
 * Sorts the IOExceptions raised during a download into separate error flags and keeps the latest
 * one. Callers then ask hasError() whether anything went wrong and use getCallback() to reach the
 * MultiPointOutputStream the tracker was built with. The flags are volatile, so a failure recorded
 * on one thread is visible to other threads that read the flags.
 */
package unnamed;

import com.liulishuo.okdownload.core.exception.FileBusyAfterRunException;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;
import com.liulishuo.okdownload.core.file.MultiPointOutputStream;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

public class FailureTracker {
    public volatile boolean ioError;
    public final MultiPointOutputStream callback;
    public volatile IOException exception;
    public volatile boolean closed;
    public volatile boolean networkError;
    public volatile boolean protocolError;
    public volatile boolean cancelled;
    public volatile boolean dataError;
    public String message;

    public FailureTracker(MultiPointOutputStream callback) {
        this.callback = callback;
    }

    /**
     * The checks run in order and the first match wins. Each matching type also overwrites
     * exception, so the last failure recorded is the one kept. Once closed is set, every later
     * exception is ignored.
     */
    public final void recordException(IOException e) {
        if (this.closed)  {
            return;
        }
        if (e instanceof ResumeFailedException) {
            this.networkError = true;
            this.exception = e;
        } else if (e instanceof ServerCanceledException) {
            this.protocolError = true;
            this.exception = e;
        } else if (e == FileBusyAfterRunException.SIGNAL) {
            this.cancelled = true;
        } else if (e instanceof PreAllocateException) {
            this.dataError = true;
            this.exception = e;
        } else if (e != InterruptException.SIGNAL) {
            this.ioError = true;
            this.exception = e;
            if (!(e instanceof SocketException)) {
                Objects.toString(e);
            }
        }
    }

    public final MultiPointOutputStream getCallback() {
        if (this.callback != null) {
            return this.callback;
        }
        // When callback is null, control passes to ThrowHelper.throwIllegalArgumentEmpty. The
        // return null below is reached only if that call returns normally.
        ThrowHelper.throwIllegalArgumentEmpty();
        return null;
    }

    /**
     * closed counts as an error here, so a closed tracker always reports true.
     */
    public final boolean hasError() {
        return this.networkError || this.closed || this.protocolError || this.ioError || this.cancelled || this.dataError;
    }
}
