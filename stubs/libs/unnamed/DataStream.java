package unnamed;

import java.io.IOException;

/**
 * Stand-in for OkHttp 3 Http2Stream (reader name DataStream) on the sending side: its id, its connection, the
 * bytes it may still send (writeWindow), the write timeout, its error code (0 while fine) and its data sink.
 * IOExceptions pass unchecked, as in Kotlin OkHttp.
 */
public class DataStream {
    public final int id;
    public final Connection connection;
    public final StreamTimeout writeTimeout = new StreamTimeout();
    public long writeWindow;
    public int errorCode;
    public final Http2DataSink sink;

    public DataStream(int id, Connection connection, long writeWindow) {
        this.id = id;
        this.connection = connection;
        this.writeWindow = writeWindow;
        this.sink = new Http2DataSink(this);
    }

    /** Fails when the sink was closed, ended the stream, or the stream was reset. */
    public void checkNotClosed() {
        if (sink.closed) {
            throw Http2Frames.<RuntimeException>sneakyThrow(new IOException("stream closed"));
        } else if (sink.endStreamSent) {
            throw Http2Frames.<RuntimeException>sneakyThrow(new IOException("stream finished"));
        } else if (errorCode != 0) {
            throw Http2Frames.<RuntimeException>sneakyThrow(new IOException("stream was reset: " + errorCode));
        }
    }

    /** Once the sink is closed the stream is done sending; waiting writers are woken. */
    public synchronized void cancelIfNecessary() {
        notifyAll();
    }

    /** Stand-in for OkHttp 3 Http2Connection's writing side: DATA frames onto a served okio sink. */
    public static class Connection {
        public final okio.BufferedSink sink;

        public Connection(okio.BufferedSink sink) {
            this.sink = sink;
        }

        /** One DATA frame (type 0; flag 1 ends the stream) carrying byteCount bytes taken from source. */
        public synchronized void writeData(int streamId, boolean outFinished, Buffer source, long byteCount) {
            try {
                writeFrame(streamId, outFinished, source, byteCount);
            } catch (IOException e) {
                throw Http2Frames.<RuntimeException>sneakyThrow(e);
            }
        }

        private void writeFrame(int streamId, boolean outFinished, Buffer source, long byteCount) throws IOException {
            sink.writeByte((int) (byteCount >>> 16) & 0xff);
            sink.writeByte((int) (byteCount >>> 8) & 0xff);
            sink.writeByte((int) byteCount & 0xff);
            sink.writeByte(0);
            sink.writeByte(outFinished ? 1 : 0);
            sink.writeInt(streamId & 0x7fffffff);
            if (byteCount > 0L) {
                sink.write(source.buffer, byteCount);
                source.sync();
            }
        }

        public synchronized void flush() {
            try {
                sink.flush();
            } catch (IOException e) {
                throw Http2Frames.<RuntimeException>sneakyThrow(e);
            }
        }
    }
}
