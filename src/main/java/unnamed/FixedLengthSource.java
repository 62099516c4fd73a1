/*
 * Reads a body of known length from an underlying source, stopping at the count held in
 * bytesRemaining and reporting the end through endOfInput. Running out of input early throws a
 * ProtocolException; closing with bytes left tries to discard them first.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractSource {
    /**
     * Bytes still expected; read returns -1 once this reaches zero.
     */
    public long bytesRemaining;

    // Reads at most 8192 bytes per call, never past the declared length.
    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (!this.closed) {
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            // Example: with 10000 remaining and 20000 requested, 8192 is asked for, leaving 1808
            // after a full read.
            long read = super.read(sink, Math.min(Math.min(remaining, byteCount), 8192L));
            if (read != -1) {
                long left = this.bytesRemaining - read;
                this.bytesRemaining = left;
                if (left == 0) {
                    endOfInput(true, null);
                }
                return read;
            }
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            endOfInput(false, protocolException);
            throw protocolException;
        }
        ThrowHelper.throwIllegalStateMessage("closed");
        return 0;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.bytesRemaining != 0) {
            boolean discarded = false;
            try {
                discarded = SourceUtil.discard(this, 100);
            } catch (IOException unused) {
            }
            // If discarding does not finish or throws, the end is reported as unsuccessful.
            if (!discarded) {
                endOfInput(false, null);
            }
        }
        this.closed = true;
    }

    public FixedLengthSource(Exchange exchange) {
        super(exchange);
    }
}
