/*
 * Computes a value once through the supplier and caches it for all later callers. getValue reads
 * the volatile field without locking and takes the lock only while the value is unset. It then
 * checks again inside the lock, so only one thread runs the supplier and every other caller sees
 * its stored result.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

/**
 * Thread-safe lazy value. UNINITIALIZED_VALUE.INSTANCE marks "not yet computed", so null can be a
 * computed result.
 */
public final class SynchronizedLazy implements Lazy, Serializable {

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        UNINITIALIZED_VALUE unset = UNINITIALIZED_VALUE.INSTANCE;
        if (value != unset) {
            return value;
        }

        Object result;
        synchronized (this.lock) {
            result = this.cachedValue;
            if (result == unset) {
                ValueSupplier supplier = this.initializer;
                result = supplier.invoke();
                this.cachedValue = result;
                // The supplier is dropped after its single use, so it and anything it references
                // can be released. It is never called again.
                this.initializer = null;
            }
        }

        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE;
    }

    /**
     * toString never triggers the computation. It shows the not-initialized message until some
     * getValue call has stored a value.
     */
    @Override
    public final String toString() { return this.cachedValue != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet."; }

    public SynchronizedLazy(ValueSupplier initializer) {
        super();
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public ValueSupplier initializer;
    public volatile Object cachedValue;
    public final Object lock;
}
