package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Stand-in for a merged library holder (reader name BoundedLruCache). As a pair it holds a field's
 * settings (first) and number pattern (second); as OkDownload's key map it maps task ids to keys
 * and back, for at most capacity tasks.
 */
public class BoundedLruCache {
    public Object first;
    public Object second;
    public final int capacity;
    public final Object keysById = new SparseArray();
    public final Object idsByKey = new HashMap();

    public BoundedLruCache(int capacity) {
        this.capacity = capacity;
    }

    public BoundedLruCache(Object first, Object second) {
        this(0);
        this.first = first;
        this.second = second;
    }
}
