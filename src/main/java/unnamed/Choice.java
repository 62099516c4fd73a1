/*
 * Immutable value holding a numeric code and two flags, with five predefined instances collected
 * in VALUES.
 */
package unnamed;

public final class Choice {
    public static final Choice NONE = new Choice(0, true, false);
    public static final Choice LOOSE;
    public static final Choice EXACT;
    public static final Choice STRICT;
    public static final Choice[] VALUES;

    public final int code;
    public final boolean visible;
    public final boolean enabled;

    static {
        // Only reachable through VALUES
        Choice fixed = new Choice(1, true, true);
        LOOSE = new Choice(2, false, false);
        EXACT = new Choice(3, true, false);
        STRICT = new Choice(4, true, false);
        // Each entry's index equals its code, so VALUES[c] is the instance with code c for c from
        // 0 to 4. Only the code-1 entry has enabled set.
        VALUES = new Choice[]{NONE, fixed, LOOSE, EXACT, STRICT};
    }

    public Choice(int code, boolean visible, boolean enabled) {
        this.code = code;
        this.visible = visible;
        this.enabled = enabled;
    }
}
