package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * Holds four unrelated structures in the same four fields, and each method works only when table
 * and the ints were set up for its use. add and backShift treat table as an open-addressing set of
 * objects, with mask equal to the length minus one. get, put, remove and resize treat it as
 * chained buckets mapping long keys to WeakReferences, with mask the bucket count, threshold the
 * entry count and size the resize limit. addPair uses it as a growing int array with threshold as
 * the write index, and adjustPosition uses it as a View with stored offsets.
 */
public final class ObjectHashTable {
    public int mask;
    public int size;
    public int threshold;
    public Object table;

    public void add(Disposable disposable2) {
        Object[] objArr = (Object[]) this.table;
        int i = this.mask;
        // Scrambles the hash by multiplying and folding the high half into the low, then masks it
        // to a slot; the table length must be a power of two, with mask one less.
        int hashCode = disposable2.hashCode() * -1640531527;
        int i2 = (hashCode ^ (hashCode >>> 16)) & i;
        Object obj = objArr[i2];
        // An element already present, judged by equals, is left alone and not counted again.
        if (obj != null) {
            if (obj.equals(disposable2)) {
                return;
            }
            // linear probing until a free slot or the same element is found
            do {
                i2 = (i2 + 1) & i;
                obj = objArr[i2];
                if (obj == null) {
                    break;
                }
            } while (!obj.equals(disposable2));
            if (obj != null) {
                return;
            }
        }
        objArr[i2] = disposable2;
        int i4 = this.size + 1;
        this.size = i4;
        // Reaching the threshold doubles the table. For example, with 16 slots and threshold 12,
        // the 12th element moves everything into 32 slots, with mask 31 and threshold 24.
        if (i4 >= this.threshold) {
            Object[] objArr2 = (Object[]) this.table;
            int length = objArr2.length;
            int i5 = 2 * length;
            int i6 = i5 - 1;
            Object[] objArr3 = new Object[i5];
            // Scans the old array from its end and rehashes exactly size non-null elements,
            // stopping once all of them are moved.
            for (int i7 = i4; i7 != 0; i7--) {
                Object obj2;
                do {
                    length--;
                    obj2 = objArr2[length];
                } while (obj2 == null);
                int hashCode2 = obj2.hashCode() * -1640531527;
                int i9 = (hashCode2 ^ (hashCode2 >>> 16)) & i6;
                if (objArr3[i9] != null) {
                    do {
                        i9 = (i9 + 1) & i6;
                    } while (objArr3[i9] != null);
                }
                objArr3[i9] = objArr2[length];
            }
            this.mask = i6;
            this.threshold = (int) (i5 * 0.75f);
            this.table = objArr3;
        }
    }

    /**
     * Shifts the View so its top ends at mask + threshold and its left at size. Example: mask 100,
     * threshold 20 and top 150 give an offset of 20 - 50 = -30, leaving top at 120.
     */
    public void adjustPosition() {
        ViewCompat.offsetTopAndBottom((View) this.table, this.threshold - (((View) this.table).getTop() - this.mask));
        ViewCompat.offsetLeftAndRight((View) this.table, 0 - (((View) this.table).getLeft() - this.size));
    }

    /**
     * The bucket is (high half XOR low half, sign bit cleared) modulo mask. Key 5 lands in bucket
     * 5 of 16, and a key whose two halves are equal lands in bucket 0. Returns null when no entry
     * has the key.
     */
    public Object get(long j) {
        for (HashEntry hashEntry = ((HashEntry[]) this.table)[(((((int) (j >>> 32)) ^ ((int) j)) & Integer.MAX_VALUE) % this.mask)]; hashEntry != null; hashEntry = (HashEntry) hashEntry.next) {
            if (hashEntry.key == j) {
                return (WeakReference) hashEntry.value;
            }
        }
        return null;
    }

    /**
     * Stores (i, i2 | i3) at the threshold index and advances it by two. It creates a six-int
     * array first and grows the array by six when full. Example: the first call writes slots 0 and
     * 1 and leaves threshold at 2; the fourth call finds threshold 6 and grows the array to 12.
     */
    public void addPair(int i, int i2, int i3) {
        if (((int[]) this.table) == null) {
            this.table = new int[6];
        }
        if (this.threshold >= ((int[]) this.table).length) {
            int[] iArr = new int[(((int[]) this.table).length + 6)];
            System.arraycopy((int[]) this.table, 0, iArr, 0, ((int[]) this.table).length);
            this.table = iArr;
        }
        int i4 = this.threshold;
        ((int[]) this.table)[i4] = i;
        int i5 = i4 + 1;
        this.threshold = i5;
        this.threshold = i4 + 2;
        ((int[]) this.table)[i5] = i2 | i3;
    }

    /**
     * Empties slot i without breaking probe chains. Each later element, up to the next null, moves
     * back into the hole unless its home slot lies cyclically after the hole and at or before its
     * own position; the last hole is then cleared. Example with mask 7: removing slot 3 while slot
     * 4 holds an element whose home is 3 moves it to 3 and continues from 4.
     */
    public void backShift(int i, int i2, Object[] objArr) {
        this.size--;
        while (true) {
            int i3 = i + 1;
            while (true) {
                i3 &= i2;
                Object obj = objArr[i3];
                if (obj == null) {
                    objArr[i] = null;
                    return;
                }
                int hashCode = obj.hashCode() * -1640531527;
                int i5 = (hashCode ^ (hashCode >>> 16)) & i2;
                // move the element into the freed slot if its home slot allows it
                if (i <= i3 ? i >= i5 || i5 > i3 : i >= i5 && i5 > i3) {
                    objArr[i] = obj;
                    i = i3;
                    break;
                }
                i3++;
            }
        }
    }

    /**
     * Replaces the value when the key exists. Otherwise it puts a new entry at the front of its
     * bucket and counts it in threshold, doubling the buckets once the count passes size.
     */
    public void put(long j, WeakReference weakReference) {
        int i = (((int) (j >>> 32)) ^ ((int) j)) & Integer.MAX_VALUE;
        int i2 = i % this.mask;
        HashEntry hashEntry = ((HashEntry[]) this.table)[i2];
        for (HashEntry hashEntry2 = hashEntry; hashEntry2 != null; hashEntry2 = (HashEntry) hashEntry2.next) {
            if (hashEntry2.key == j) {
                hashEntry2.value = weakReference;
                return;
            }
        }
        HashEntry[] hashEntryArr = (HashEntry[]) this.table;
        HashEntry hashEntry3 = new HashEntry();
        hashEntry3.key = j;
        hashEntry3.value = weakReference;
        hashEntry3.next = hashEntry;
        hashEntryArr[i2] = hashEntry3;
        int i4 = this.threshold + 1;
        this.threshold = i4;
        if (i4 > this.size) {
            resize(this.mask * 2);
        }
    }

    /**
     * Unlinks the first entry with the key and lowers the count; an absent key changes nothing,
     * and the buckets never shrink.
     */
    public void remove(long j) {
        int i = (((int) (j >>> 32)) ^ ((int) j)) & Integer.MAX_VALUE;
        int i2 = i % this.mask;
        HashEntry hashEntry = ((HashEntry[]) this.table)[i2];
        HashEntry hashEntry2 = null;
        while (hashEntry != null) {
            HashEntry hashEntry3 = (HashEntry) hashEntry.next;
            if (hashEntry.key == j) {
                if (hashEntry2 == null) {
                    ((HashEntry[]) this.table)[i2] = hashEntry3;
                } else {
                    hashEntry2.next = hashEntry3;
                }
                this.threshold--;
                return;
            }
            hashEntry2 = hashEntry;
            hashEntry = hashEntry3;
        }
    }

    /**
     * Relinks every entry into i new buckets by the same hash and sets the limit to four thirds of
     * i, so 32 buckets allow 42 entries before the next doubling.
     */
    public void resize(int i) {
        HashEntry[] hashEntryArr = new HashEntry[i];
        int length = ((HashEntry[]) this.table).length;
        for (int i2 = 0; i2 < length; i2++) {
            HashEntry hashEntry3;
            for (HashEntry hashEntry2 = ((HashEntry[]) this.table)[i2]; hashEntry2 != null; hashEntry2 = hashEntry3) {
                long j = hashEntry2.key;
                int i3 = (((int) j) ^ ((int) (j >>> 32))) & Integer.MAX_VALUE;
                int i4 = i3 % i;
                hashEntry3 = (HashEntry) hashEntry2.next;
                hashEntry2.next = hashEntryArr[i4];
                hashEntryArr[i4] = hashEntry2;
            }
        }
        this.table = hashEntryArr;
        this.mask = i;
        this.size = (i * 4) / 3;
    }
}
