package unnamed;

/** Stand-in for okio ByteString as Wire uses it (reader name ByteData): immutable bytes, held in a served okio.ByteString. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(okio.ByteString.EMPTY);

    public final okio.ByteString bytes;

    public ByteData(okio.ByteString bytes) {
        this.bytes = bytes;
    }
}
