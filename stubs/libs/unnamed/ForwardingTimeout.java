package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Stand-in for okio ForwardingTimeout (reader name ForwardingTimeout): a timeout that hands on to a replaceable delegate. */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    /**
     * This stub accepts a null delegate, so the first forwarded call fails instead, unlike okio,
     * which rejects a null delegate at once.
     */
    public ForwardingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }

    @Override
    public okio.Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public okio.Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public okio.Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public okio.Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }
}
