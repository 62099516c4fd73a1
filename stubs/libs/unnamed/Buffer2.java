package unnamed;

/**
 * Stand-in for okio Buffer (reader name Buffer2): bytes in memory, held in a served okio.Buffer
 * that does the work.
 */
public class Buffer2 {
    public final okio.Buffer buffer = new okio.Buffer();

    public long size() {
        return buffer.size();
    }

    public void clear() {
        buffer.clear();
    }

    public byte[] readByteArray() {
        return buffer.readByteArray();
    }

    public Buffer2 write(byte[] source) {
        buffer.write(source);
        return this;
    }

    /** Moves byteCount bytes from source to the end of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        buffer.write(source.buffer, byteCount);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
