/*
 * Keeps cache entries keyed by integer id and hands out the lowest free id. allocateId reserves an
 * id in sortedIds. insertEntry stores an entry and clears its pending marker, refreshEntry stores
 * a copy of a changed entry, and removeEntry drops the entry together with its key mapping in the
 * LRU cache. Changes to entries, pending and sortedIds happen while holding this instance's lock,
 * while pendingIds is guarded by locking the list itself.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class IdCache {
    public final SparseArray entries = new SparseArray();
    public final ArrayList pendingIds = new ArrayList();
    public final HashMap urlsByKey = new HashMap();
    /**
     * An id still present here keeps its reservation in sortedIds when removeEntry runs;
     * insertEntry clears it.
     */
    public final SparseArray pending = new SparseArray();
    public final BoundedLruCache lruCache = new BoundedLruCache(5);
    /**
     * Reserved ids in ascending order; allocateId inserts at the matching position, so the order
     * holds without re-sorting.
     */
    public final ArrayList sortedIds;

    public IdCache() {
        // entries was created just above and is still empty, so sortedIds starts as an empty list.
        int size = this.entries.size();
        this.sortedIds = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            this.sortedIds.add(Integer.valueOf(((CacheEntry) this.entries.valueAt(i)).id));
        }
        Collections.sort(this.sortedIds);
    }

    // Returns the lowest free id (gaps first, else one past the largest) and records it in sorted order.
    public final synchronized int allocateId() {
        int intValue;
        intValue = 0;
        int previous = 0;
        int i = 0;
        // Walks the ids expecting 1, 2, 3, … and stops at the first mismatch; for [1, 2, 4] it
        // stops at index 2 with 3, and for [2, 5] at index 0 with 1.
        while (true) {
            if (i >= this.sortedIds.size()) {
                break;
            }
            Integer num = (Integer) this.sortedIds.get(i);
            if (num == null) {
                intValue = previous + 1;
                break;
            }
            int intValue2 = num.intValue();
            if (previous == 0) {
                if (intValue2 != 1) {
                    intValue = 1;
                    break;
                }
            } else if (intValue2 != previous + 1) {
                intValue = previous + 1;
                break;
            }
            previous = intValue2;
            i++;
        }
        // No gap was found, so the next id is one past the largest; on an empty list it is 1 at
        // index 0.
        if (intValue == 0) {
            int i2 = 1;
            if (!this.sortedIds.isEmpty()) {
                i2 = 1 + ((Integer) this.sortedIds.get(this.sortedIds.size() - 1)).intValue();
                i = this.sortedIds.size();
            }
            intValue = i2;
        }
        // i is either where the gap was found or the end of the list, so inserting here keeps
        // sortedIds sorted.
        this.sortedIds.add(i, Integer.valueOf(intValue));
        return intValue;
    }

    public final CacheEntry insertEntry(DownloadPath downloadPath) {
        CacheEntry cacheEntry = new CacheEntry(downloadPath.id, downloadPath.key, downloadPath.options, downloadPath.settings.value);
        synchronized (this) {
            this.entries.put(downloadPath.id, cacheEntry);
            // The id now has a stored entry, so removeEntry may later release it from sortedIds.
            this.pending.remove(downloadPath.id);
        }
        return cacheEntry;
    }

    public final void removePending(int id) {
        synchronized (this.pendingIds) {
            this.pendingIds.remove(Integer.valueOf(id));
        }
    }

    public final void addPending(int i) {
        // The unlocked check skips taking the lock in the common case; the check is repeated under
        // the lock so two callers cannot both add the same id.
        if (this.pendingIds.contains(i)) {
            return;
        }
        ArrayList arrayList = this.pendingIds;
        synchronized (arrayList) {
            if (!this.pendingIds.contains(i)) {
                this.pendingIds.add(Integer.valueOf(i));
            }
        }
    }

    public final synchronized void removeEntry(int id) {
        this.entries.remove(id);
        // A pending id stays reserved, so allocateId cannot hand it out again while it is still
        // awaited.
        if (this.pending.get(id) == null) {
            this.sortedIds.remove(Integer.valueOf(id));
        }
        BoundedLruCache boundedLruCache = this.lruCache;
        // Looks up the key stored for this id so the reverse mapping in idsByKey can be removed as
        // well.
        String str = (String) ((SparseArray) boundedLruCache.keysById).get(id);
        if (str != null) {
            ((HashMap) boundedLruCache.idsByKey).remove(str);
            ((SparseArray) boundedLruCache.keysById).remove(id);
        }
    }

    public final boolean refreshEntry(CacheEntry cacheEntry) {
        String str = cacheEntry.source.url;
        // The url is recorded even when the method then returns false because no entry is stored
        // for the id.
        if (cacheEntry.cached && str != null) {
            this.urlsByKey.put(cacheEntry.key, str);
        }
        CacheEntry cacheEntry2 = (CacheEntry) this.entries.get(cacheEntry.id);
        if (cacheEntry2 == null) {
            return false;
        }
        // The same instance is already stored, so no copy is needed.
        if (cacheEntry2 == cacheEntry) {
            return true;
        }
        synchronized (this) {
            // A copy is stored instead of the caller's object, so later changes the caller makes
            // to its instance do not reach the cache.
            this.entries.put(cacheEntry.id, cacheEntry.copy());
        }
        return true;
    }
}
