/*
 * Holds a tile's base, count, slot and rank plus a mutable derived value, taken from four ints
 * whose order depends on type.
 */
package unnamed;

public final class TileState {
    public final int type;
    public final int base;
    public final int count;
    public final int slot;
    public final int rank;
    public int value;

    public TileState(int first, int second, int third, int fourth, int type) {
        this.type = type;
        // Type 1 maps the arguments in order and starts value at -1. For other types, (0, 2, 5, 7)
        // gives base 0, slot 2, rank 5, count 7 and value 2 + 5 = 7.
        switch (type) {
            case 1:
                this.value = -1;
                this.base = first;
                this.count = second;
                this.slot = third;
                this.rank = fourth;
                return;
            default:
                // Other types take the arguments in a different order
                this.base = first;
                this.count = fourth;
                this.slot = second;
                this.rank = third;
                this.value = second + third;
                return;
        }
    }

    /**
     * -1 never matches. Otherwise slot must equal i % 3 * 3, so i = 7 needs slot 3, and since
     * Java's remainder keeps the sign, i = -2 needs -6.
     */
    public final boolean matchesSlot(int i) {
        if (i != -1) {
            int target = i % 3 * 3;
            if (this.slot == target) {
                return true;
            }
        }
        return false;
    }

    public final void recalculate() {
        // Uses integer division, so rank 65 and slot 7 give 2 * 3 + 2 = 8.
        this.value = ((this.rank / 30) * 3) + (this.slot / 3);
    }

    @Override
    public final String toString() {
        // Only type 1 has its own form, value|rank, such as -1|4. Other types use Object's default
        // text.
        switch (this.type) {
            case 1:
                return this.value + "|" + this.rank;
            default:
                return super.toString();
        }
    }
}
