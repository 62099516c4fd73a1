package unnamed;

import java.io.IOException;

/**
 * Stand-in for okio BufferedSource as OkHttp's HTTP/2 reader uses it (reader name BufferedInput): reads
 * through a served okio.BufferedSource; its IOExceptions pass unchecked, as in Kotlin okio.
 */
public class BufferedInput {
    public final okio.BufferedSource source;
    private final TimeoutPolicy timeout = new TimeoutPolicy();

    public BufferedInput(okio.BufferedSource source) {
        this.source = source;
    }

    public long read(Buffer sink, long byteCount) {
        try {
            long read = source.read(sink.buffer, byteCount);
            sink.sync();
            return read;
        } catch (IOException e) {
            throw Http2Frames.<RuntimeException>sneakyThrow(e);
        }
    }

    public void skip(long byteCount) {
        try {
            source.skip(byteCount);
        } catch (IOException e) {
            throw Http2Frames.<RuntimeException>sneakyThrow(e);
        }
    }

    public byte readByte() {
        try {
            return source.readByte();
        } catch (IOException e) {
            throw Http2Frames.<RuntimeException>sneakyThrow(e);
        }
    }

    public int readInt() {
        try {
            return source.readInt();
        } catch (IOException e) {
            throw Http2Frames.<RuntimeException>sneakyThrow(e);
        }
    }

    public TimeoutPolicy timeout() {
        return timeout;
    }
}
