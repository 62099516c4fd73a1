/*
 * Base for a body source that reads from an exchange's underlying source. read forwards to
 * exchange.source and counts the bytes. On an IOException it ends input as failed and then
 * rethrows. endOfInput finishes the exchange once: it moves the state from 5 to 6, replaces the
 * forwarding timeout's delegate with Timeout.NONE after clearing the old delegate, and reports to
 * the listener. Subclasses share connection, bytesRead, timeout and the closed flag.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public final Exchange connection;
    public long bytesRead;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public AbstractSource(Exchange exchange) {
        this.connection = exchange;
        this.timeout = new ForwardingTimeout(exchange.source.timeout());
        this.bytesRead = 0L;
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    public final void endOfInput(boolean success, IOException iOException) {
        Exchange exchange = this.connection;
        int state = exchange.state;
        // State 6 means input has already ended, so a second call returns without touching the
        // timeout or the listener again.
        if (state == 6) {
            return;
        }
        if (state != 5) {
            EasingInterpolator.throwIllegalState(exchange.state, "state: ");
            return;
        }
        ForwardingTimeout forwardingTimeout = this.timeout;
        // The old delegate is kept so its deadline and timeout can be cleared after the swap; from
        // then on this source reports Timeout.NONE.
        Timeout timeout = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        timeout.clearDeadline();
        timeout.clearTimeout();
        exchange.state = 6;
        ExchangeListener exchangeListener = exchange.listener;
        if (exchangeListener != null) {
            // The listener gets the negation of success, so a failed read passes true together
            // with its exception.
            exchangeListener.bodyComplete(!success, exchange, iOException);
        }
    }

    @Override // unnamed.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            try {
                // Lets the catch below compile when read does not declare IOException
                if (false) {
                    throw (IOException) null;
                }
                long read = this.connection.source.read(sink, byteCount);
                // A result of 0 or -1 (end of input) does not change bytesRead.
                if (read > 0) {
                    this.bytesRead += read;
                }
                return read;
            } catch (IOException e) {
                endOfInput(false, e);
                throw e;
            }
        } catch (Throwable th) {
            // Rethrows every throwable unchanged. The cast to T in rethrowUnchecked is erased, so
            // checked exceptions pass without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
