/*
 * Implements an identity scope keyed by Long that holds each value through a WeakReference, so
 * cached entities can still be garbage-collected. Once a value is collected, lookups return null
 * until the key is removed or overwritten. A reentrant lock guards the table. The `NoLock`
 * variants and `reserveRoom` skip it and rely on the caller bracketing them with `lock()` and
 * `unlock()`.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.LongHashMap;

public final class WeakValueCache implements IdentityScope {
    /**
     * Maps primitive long keys to WeakReference wrappers, never to the values themselves.
     */
    public final LongHashMap table;

    public final ReentrantLock lock;

    public WeakValueCache() {
        table = new LongHashMap();
        lock = new ReentrantLock();
    }

    @Override
    public Object get(Object date) {
        // The key must be a Long, and a null key fails when it is unboxed.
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
    public void putNoLock(Object date, Object movie) {
        long timestamp = ((Long) date).longValue();
        WeakReference value = new WeakReference(movie);
        table.put(timestamp, value);
    }

    @Override
    public Object getNoLock(Object date) {
        long timestamp = ((Long) date).longValue();
        Reference value = (Reference) table.get(timestamp);
        return value != null ? value.get() : null;
    }

    @Override
    public void reserveRoom(int need) {
        table.reserveRoom(need);
    }

    @Override
    public void clear() {
        lock.lock();
        try {
            table.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean detach(Object key, Object value) {
        long timestamp = ((Long) key).longValue();
        lock.lock();
        try {
            Object anset = getInternal(timestamp);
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
    public void remove(Iterable keys) {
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

    /**
     * Only the table read happens under the lock. The referent is read afterwards and may already
     * be null if it was collected.
     */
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
