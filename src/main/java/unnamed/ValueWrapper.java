/*
 * Wraps one value, with equality and hashing taken from that value. It prints as "Value(...)"
 * unless the value is a ClosedResult, whose own text is used instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(final Object value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        // areEqual treats two nulls as equal, which matches hashCode returning 0 for null.
        if ((obj instanceof ValueWrapper)
                && Intrinsics.areEqual(value, ((ValueWrapper) obj).value))
            return true;

        return false;
    }

    @Override
    public final int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        return value instanceof ClosedResult ? ((ClosedResult) value).toString()
                : ("Value(" + value + ")");
    }
}
