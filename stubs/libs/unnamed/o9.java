package unnamed;

/** Stand-in for okio Source/BufferedSource (decompiler name o9): t reads up to byteCount bytes into sink, -1 at the end. */
public interface o9 {
    long t(j9 sink, long byteCount);
}
