package unnamed;

import java.util.concurrent.Future;

/**
 * Stand-in for Guava's ListenableFuture as the camera code reads it (reader name PendingFuture):
 * a result that get() waits for.
 */
public interface PendingFuture<V> extends Future<V> {
}
