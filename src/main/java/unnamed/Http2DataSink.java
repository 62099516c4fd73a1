/*
 * Buffers bytes written to a stream and sends them through the connection in pieces sized by the
 * stream's write window. write sends data only once 16384 or more bytes are buffered. flush drains
 * the buffer and flushes the connection, and close sends the last pieces marked as the end of the
 * stream. The stream object's monitor guards the window and the closed flag, and emitFrame waits
 * on that same monitor while the window is used up.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class Http2DataSink implements ByteSink {

    @Override
    public final void write(Buffer source, long byteCount) {
        this.buffer.write(source, byteCount);
        // Frames are emitted until fewer than 16384 bytes remain buffered. The remainder waits for
        // a later write, flush or close.
        while (this.buffer.size >= 16384) {
            emitFrame(false);
        }
    }

    @Override
    public final void flush() {
        synchronized (this.stream) {
            this.stream.checkNotClosed();
        }
        while (this.buffer.size > 0L) {
            emitFrame(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public final void close() {
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
        }
        // When nothing is buffered, an empty data write with the end flag still marks the stream
        // as finished.
        if (!this.stream.sink.endStreamSent) {
            if (this.buffer.size > 0L) {
                while (buffer.size > 0L) {
                    emitFrame(true);
                }
            } else {
                this.stream.connection.writeData(this.stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        // The connection is flushed after closed is set and outside the lock, so the stream
        // monitor is not held during that write.
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }

    @Override
    public final StreamTimeout timeout() {
        return this.stream.writeTimeout;
    }

    public final void emitFrame(boolean outFinished) {
        try {
            long write;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                try {
                    // Waits until the stream has write window left or can no longer send.
                    while (this.stream.writeWindow <= 0L && !this.endStreamSent && !this.closed) {
                        if (stream.errorCode != 0) break;
                        try {
                            // wait releases the stream monitor. The loop checks its conditions
                            // again each time another thread notifies on it. An interrupt restores
                            // the thread's interrupt flag and surfaces as InterruptedIOException.
                            this.stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    this.stream.writeTimeout.exit();
                }
                DataStream stream = this.stream;
                stream.checkNotClosed();
                // At most the remaining window is sent. Example: with a window of 1000 and 4000
                // bytes buffered, 1000 bytes go out and the window drops to 0, so the next call
                // waits.
                write = Math.min(this.stream.writeWindow, this.buffer.size);
                stream = this.stream;
                stream.writeWindow -= write;
            }
            this.stream.writeTimeout.enter();
            try {
                // The end flag is set only on the piece that empties the buffer, so earlier pieces
                // sent by close go without it.
                this.stream.connection.writeData(this.stream.id, outFinished && write == this.buffer.size, this.buffer, write);
            } finally {
                this.stream.writeTimeout.exit();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Buffer buffer;
    public final DataStream stream;

    public boolean closed;
    public boolean endStreamSent;

    public Http2DataSink(DataStream stream) {
        this.stream = stream;
        this.buffer = new Buffer();
    }

}
