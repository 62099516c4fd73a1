package unnamed;

/**
 * Stand-in for okio Buffer (reader name Buffer): bytes in memory, held in a served okio.Buffer
 * that does the work. size is the byte count held, kept by every change made through this class (code that writes
 * into buffer itself calls sync()).
 */
public class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();
    public long size;

    public Buffer sync() {
        size = buffer.size();
        return this;
    }

    public long size() {
        return buffer.size();
    }

    public void clear() {
        buffer.clear();
        size = 0L;
    }

    public byte[] readByteArray() {
        byte[] bytes = buffer.readByteArray();
        size = 0L;
        return bytes;
    }

    public Buffer write(byte[] source) {
        buffer.write(source);
        return sync();
    }

    /** Moves byteCount bytes from source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        buffer.write(source.buffer, byteCount);
        sync();
        source.sync();
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
