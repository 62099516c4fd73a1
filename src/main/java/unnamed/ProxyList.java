/*
 * List that forwards every operation to a backing ArrayList while also being a fastjson JSON
 * value. Behaviour beyond plain delegation lies in set, which grows the list instead of failing
 * past the end, and in equals, which compares backing lists. relatedObject and elementType are
 * transient, so Java serialization writes only items.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ProxyList extends JSON implements List, Cloneable, RandomAccess, Serializable {

    /**
     * Transient: left out of Java serialization, unlike items.
     */
    public transient Object relatedObject;
    public transient Class elementType;
    public final ArrayList items;

    public ProxyList() {
        items = new ArrayList();
    }

    /**
     * Wraps the given list without copying, so later changes on either side are seen by both.
     */
    public ProxyList(ArrayList arrayList) {
        items = arrayList;
    }

    public ProxyList(int i) {
        this.items = new ArrayList(i);
    }

    @Override
    public final boolean add(Object obj) {
        return items.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        return items.addAll(collection);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final Object clone() {
        // Shallow copy: a new backing list holding the same element references.
        return new ProxyList(new ArrayList(this.items));
    }

    @Override
    public final boolean contains(Object obj) {
        return items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ArrayList<Object> arrayList = this.items;
        // Another ProxyList compares by backing lists; any other List goes through ArrayList's
        // element-by-element equals, so a ProxyList can equal a plain list with the same elements.
        if (obj instanceof ProxyList) {
            return arrayList.equals(((ProxyList) obj).items);
        }
        return arrayList.equals(obj);
    }

    @Override
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return items.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Fail-fast iterator of the backing list; changing the list during iteration throws
        // ConcurrentModificationException.
        return items.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return items.lastIndexOf(obj);
    }

    @Override
    public final ListIterator listIterator() {
        return items.listIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        return items.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return items.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return items.retainAll(collection);
    }

    /**
     * Index -1 appends; an index past the end pads the list with nulls before appending.
     */
    @Override
    public final Object set(int i, Object obj) {
        ArrayList<Object> arrayList = this.items;
        // Example with size 2: set(4, x) appends nulls at 2 and 3, then x at 4, and returns null;
        // set(1, x) replaces and returns the old element. Negative indexes other than -1 reach
        // ArrayList.set and throw IndexOutOfBoundsException.
        if (i == -1) {
            arrayList.add(obj);
            return null;
        } else if (arrayList.size() <= i) {
            for (int size = arrayList.size(); size < i; size++) {
                arrayList.add(null);
            }
            arrayList.add(obj);
            return null;
        } else {
            return arrayList.set(i, obj);
        }
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final List subList(int i, int i3) {
        // A view over the backing list: writes go through, and structural changes to this list
        // invalidate it.
        return this.items.subList(i, i3);
    }

    @Override
    public final Object[] toArray() {
        return items.toArray();
    }

    @Override
    public final void add(int i, Object obj) {
        this.items.add(i, obj);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.items.addAll(i, collection);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    @Override
    public final Object remove(int i) {
        return this.items.remove(i);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return items.toArray(objArr);
    }

}
