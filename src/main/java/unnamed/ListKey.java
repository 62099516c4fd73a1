/*
 * Uses a snapshot of a list as a key, with equality and hash taken from the copied items only.
 */
package unnamed;

import java.util.ArrayList;

public final class ListKey {

    public final ArrayList items;

    /**
     * flags plays no part in equals or hashCode, so [a, b] with flags 1 equals [a, b] with flags
     * 2.
     */
    public final int flags;

    public ListKey(ArrayList list, int flags) {
        // Copying keeps later changes to the caller's list from altering the key.
        this.items = new ArrayList<>(list);
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ListKey)) {
            return false;
        }
        return this.items.equals(((ListKey) other).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
