package unnamed;

import java.io.IOException;

/**
 * Stand-in for Wire's FieldEncoding raw adapters (reader name ProtoFieldAdapter): writes one field with its
 * tag in protobuf wire format into the Buffer an ObjectPool of kind 18 holds. Wire types: 0 varint (Long),
 * 1 fixed64 (Long), 2 length-delimited (ByteData), 5 fixed32 (Integer).
 */
public final class ProtoFieldAdapter {
    public final int wireType;

    public ProtoFieldAdapter(int wireType) {
        this.wireType = wireType;
    }

    public void write(ObjectPool writer, int fieldId, Object value) throws IOException {
        okio.Buffer out = ((Buffer) writer.target).buffer;
        writeVarint(out, ((long) fieldId << 3) | wireType);
        switch (wireType) {
            case 0:
                writeVarint(out, (Long) value);
                break;
            case 1:
                out.writeLongLe((Long) value);
                break;
            case 2:
                okio.ByteString bytes = ((ByteData) value).bytes;
                writeVarint(out, bytes.size());
                out.write(bytes);
                break;
            case 5:
                out.writeIntLe((Integer) value);
                break;
            default:
                throw new IOException("unknown wire type " + wireType);
        }
        ((Buffer) writer.target).sync();
    }

    static void writeVarint(okio.Buffer out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.writeByte((int) value);
    }
}
