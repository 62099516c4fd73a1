package unnamed;

/** Stand-in for kotlinx.coroutines' DispatchedContinuation helpers (reader name DispatchHelper). */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    /** Resumes the continuation with the result (no dispatcher stands between them here). */
    public static void resumeCancellable(Object result, KotlinContinuation continuation) {
        continuation.resumeWith(result);
    }
}
