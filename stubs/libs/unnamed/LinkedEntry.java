package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Glide's grouped linked map entry: one key's values in a ring of entries. A new
 * entry links to itself.
 */
public final class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
