/*
 * List that starts backed by the shared immutable empty list and switches to its own ArrayList on
 * the first add, remove or set. Reads go to whichever list is current.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * 写时复制
 */
public final class CopyOnWriteList extends AbstractList implements RandomAccess, Serializable {

    /**
     * This is compared by identity only, to tell whether list has been copied yet.
     */
    public final List copyList;
    public List list;

    public CopyOnWriteList() {
        super();
        this.copyList = Collections.EMPTY_LIST;
        this.list = this.copyList;
    }

    @Override
    public void add(int index, Object element) {
        // The identity check detects the shared empty list, which cannot be changed, so a private
        // ArrayList replaces it once and later writes go straight to that copy.
        if (list == copyList) {
            list = new ArrayList(copyList);
        }

        list.add(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public Object remove(int index) {
        if (list == copyList) {
            list = new ArrayList(copyList);
        }

        return list.remove(index);
    }

    @Override
    public Object set(int index, Object element) {
        if (list == copyList) {
            list = new ArrayList(copyList);
        }

        return list.set(index, element);
    }
}
