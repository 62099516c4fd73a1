/*
 * Reads a ByteBuffer as an InputStream by moving the buffer's own position, so the stream and the
 * buffer share one cursor and each read or skip advances it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;
    /**
     * Position saved by mark; -1 means none yet, which makes reset throw. readLimit is ignored, so
     * a mark holds until replaced.
     */
    public int markPosition = -1;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return buffer.remaining();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.markPosition = buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read(byte[] dst, int off, int len) {
        ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains: 10 requested with 4 left returns 4.
        int min = Math.min(len, buffer.remaining());
        buffer.get(dst, off, min);
        return min;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(i);
    }

    @Override
    public final long skip(long n) {
        ByteBuffer buffer = this.buffer;
        // An exhausted buffer reports -1 here rather than 0.
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Clamped to what remains; the Buffer cast below calls Buffer.position(int), not the
        // covariant ByteBuffer override.
        long min = Math.min(n, buffer.remaining());
        ((Buffer) buffer).position((int) (((long) buffer.position()) + min));
        return min;
    }

    @Override
    public final int read() {
        ByteBuffer buffer = this.buffer;
        if (!buffer.hasRemaining()) {
            return -1;
        }
        // Masking with 0xff turns a stored byte -1 into 255, keeping -1 for end of stream.
        return buffer.get() & 0xff;
    }

}
