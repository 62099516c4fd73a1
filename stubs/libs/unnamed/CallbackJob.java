package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for Glide's EngineJob (reader name CallbackJob): the callbacks waiting for one load, its failure or its
 * resource with the source it came from. Each delivery (TaskRunnable) ends with finishCallback; when the last one
 * ended, the job's own hold on the resource goes.
 */
public class CallbackJob {
    public final IterableList callbacks = new IterableList(new ArrayList());
    public GlideException failure;
    public SharedResource resource;
    public DataSource origin;
    private int pendingCallbacks;

    public synchronized void addCallback(JobCallback callback, Executor executor) {
        callbacks.items.add(new CallbackEntry(callback, executor));
        pendingCallbacks++;
    }

    public synchronized void removeCallback(JobCallback callback) {
        callbacks.items.remove(new CallbackEntry(callback, SharedInstances.defaultRegistry));
    }

    public synchronized void finishCallback() {
        if (--pendingCallbacks == 0 && resource != null) {
            resource.release();
        }
    }

    /** Stand-in for Glide's EngineResource: a resource counted by its holders, recycled when the last lets go. */
    public static final class SharedResource {
        public final Resource resource;
        private int holders = 1;

        public SharedResource(Resource resource) {
            this.resource = resource;
        }

        public synchronized void retain() {
            holders++;
        }

        public synchronized void release() {
            if (--holders == 0) {
                resource.recycle();
            }
        }
    }
}
