/*
 * Keeps a private copy of the given list, so later changes to the source do not show.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Only get, size and toArray are overridden, so add, set and remove use AbstractList's defaults,
 * which throw UnsupportedOperationException.
 */
public final class ReadOnlyList extends AbstractList implements RandomAccess, Serializable {
    public final ArrayList items;

    public ReadOnlyList(List list) {
        this.items = new ArrayList(list);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.items.size();
    }

    @Override // java.util.AbstractCollection
    public final Object[] toArray() {
        return this.items.toArray();
    }
}
