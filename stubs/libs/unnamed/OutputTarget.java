package unnamed;

/** Stand-in for okio Sink (reader name OutputTarget): takes bytes from a Buffer. */
public interface OutputTarget {
    void write(Buffer source, long byteCount);
}
