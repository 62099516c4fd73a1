package unnamed;

/** Stand-in for okio Sink (reader name OutputTarget): takes bytes from a Buffer2. */
public interface OutputTarget {
    void write(Buffer2 source, long byteCount);
}
