package unnamed;

/** Stand-in for okio Source as a response body reads it (reader name DataSource): -1 at the end. */
public interface DataSource {
    long read(Buffer sink, long byteCount);
}
