package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Stand-in for Glide's SingleRequest as a ResourceCallback (reader name JobCallback): told of the load's failure
 * or its resource, under its lock; stateChecker fails once the request was released.
 */
public abstract class JobCallback {
    public final StateChecker stateChecker = new StateChecker();
    public final Object lock = new Object();

    public abstract void notifyFailure(GlideException failure, int logLevel);

    public abstract void notifyReady(CallbackJob.SharedResource resource, DataSource origin);

    public static final class StateChecker {
        public volatile boolean released;

        public void check() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
