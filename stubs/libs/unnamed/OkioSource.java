package unnamed;

/** Stand-in for okio Source/BufferedSource (reader name OkioSource): t reads up to byteCount bytes into sink, -1 at the end. */
public interface OkioSource {
    long t(OkioBuffer sink, long byteCount);
}
