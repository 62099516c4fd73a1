/*
 * Marks a closed state that carries an optional Throwable cause. equals and hashCode follow only
 * the cause and allow null. Two instances with null causes are equal and hash to 0, and toString
 * gives "Closed(cause)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedResult {
    public final Throwable cause;

    public ClosedResult(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClosedResult) {
            return Intrinsics.areEqual(this.cause, ((ClosedResult) obj).cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
