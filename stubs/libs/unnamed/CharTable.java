package unnamed;

/**
 * Stand-in for Glide's utility hex table: the digits used to write bytes as lower-case hex.
 */
public final class CharTable {
    public static final char[] VALUES = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
