package unnamed;

/** Stand-in for okio's Util (decompiler name ca1): a checks that offset and byteCount lie within size. */
public final class ca1 {
    private ca1() {
    }

    public static void a(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
