package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Values are held weakly. A key can still be present while its value has been collected, and then
 * lookups return null.
 */
public final class WeakValueCache implements ValueCache {
    public final ObjectHashTable table;

    public final ReentrantLock lock;

    public WeakValueCache() {
        ObjectHashTable hashTable = new ObjectHashTable();
        hashTable.capacity = 16;
        hashTable.threshold = 21;
        hashTable.entries = new HashEntry[16];
        table = hashTable;
        lock = new ReentrantLock();
    }

    @Override
    public Object get(Object date) {
        return getInternal((Long) date);
    }

    @Override
    public void put(Object date, Object movie) {
        putInternal(((Long) date).longValue(), movie);
    }

    @Override
    public void remove(Object date) {
        long timestamp = ((Long) date).longValue();
        lock.lock();
        try {
            table.remove(timestamp);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void store(Object date, Object movie) {
        long timestamp = ((Long) date).longValue();
        WeakReference value = new WeakReference(movie);
        table.put(timestamp, value);
    }

    @Override
    public Object fetch(Object date) {
        long timestamp = ((Long) date).longValue();
        Reference value = (Reference) table.get(timestamp);
        return value != null ? value.get() : null;
    }

    @Override
    public void ensureCapacity(int need) {
        // Capacity is need times 5/3 with integer division, so 30 gives 50 and 1 gives 1.
        int cap = (need * 5) / 3;
        table.resize(cap);
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            // size and the slots are reset together under the lock, so no reader sees one changed
            // without the other.
            table.size = 0;
            Arrays.fill((HashEntry[]) table.entries, null);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeIfMatches(Object key, Object value) {
        long timestamp = ((Long) key).longValue();
        lock.lock();
        try {
            Object anset = getInternal(timestamp);
            // This is an identity match, and null never matches. The inner lock call succeeds
            // because ReentrantLock lets the holding thread lock again.
            if (anset == value && value != null) {
                lock.lock();
                try {
                    table.remove(timestamp);
                } finally {
                    lock.unlock();
                }
                return true;
            }
        } finally {
            lock.unlock();
        }
        return false;
    }

    @Override
    public void removeAll(ArrayList keys) {
        lock.lock();
        try {
            for (Object key : keys) {
                long keyValue = ((Long) key).longValue();
                table.remove(keyValue);
            }
        } finally {
            lock.unlock();
        }
    }

    public Object getInternal(long key) {
        Reference reference;
        lock.lock();
        try {
            reference = (Reference) table.get(key);
        } finally {
            lock.unlock();
        }
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    public void putInternal(long key, Object value) {
        lock.lock();
        try {
            table.put(key, new WeakReference(value));
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }
}
