package unnamed;

/** Stand-in for okio's Util (reader name OkioUtil): a checks that offset and byteCount lie within size. */
public final class OkioUtil {
    private OkioUtil() {
    }

    public static void a(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
