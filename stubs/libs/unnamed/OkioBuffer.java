package unnamed;

/** Stand-in for okio Buffer (reader name OkioBuffer): bytes in a served okio.Buffer; b is the byte count held. */
public class OkioBuffer implements OkioSource {
    public final okio.Buffer buffer = new okio.Buffer();
    public long b;

    public OkioBuffer write(byte[] source) {
        buffer.write(source);
        b = buffer.size();
        return this;
    }

    public byte readByte() {
        byte value = buffer.readByte();
        b = buffer.size();
        return value;
    }

    public int read(byte[] sink, int offset, int byteCount) {
        int read = buffer.read(sink, offset, byteCount);
        b = buffer.size();
        return read;
    }

    public void clear() {
        buffer.clear();
        b = 0L;
    }

    @Override
    public long t(OkioBuffer sink, long byteCount) {
        if (b == 0L) {
            return -1L;
        }
        long moved = Math.min(byteCount, b);
        sink.buffer.write(buffer, moved);
        sink.b = sink.buffer.size();
        b = buffer.size();
        return moved;
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
