package unnamed;

/**
 * Stand-in for the AMap log template's chain of levels: each link holds one level and the link
 * it wraps.
 */
public final class ChainLink {
    public final int level;
    public final ChainLink next;

    public ChainLink(int level) {
        this(null, level);
    }

    public ChainLink(ChainLink next, int level) {
        this.next = next;
        this.level = level;
    }

    /** Whether this link or one it wraps holds the level. */
    public boolean contains(int level) {
        return this.level == level || (next != null && next.contains(level));
    }
}
