/*
 * Returns the cause held by a ClosedResult, and null for any other value, including null itself.
 */
package unnamed;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final Throwable exceptionOrNull(Object result) {
        ClosedResult failure = result instanceof ClosedResult ? (ClosedResult) result : null;
        if (failure != null) {
            return failure.cause;
        }
        return null;
    }
}
