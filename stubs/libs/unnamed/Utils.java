package unnamed;

/** Stand-in for Glide's Util under the reader's names: the hex digits its sha256 text is written with. */
public final class Utils {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();

    private Utils() {
    }
}
