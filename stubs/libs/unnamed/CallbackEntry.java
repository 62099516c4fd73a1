package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor (reader name CallbackEntry): equal when the callbacks are. */
public final class CallbackEntry {
    public final JobCallback callback;
    public final Executor executor;

    public CallbackEntry(JobCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && callback.equals(((CallbackEntry) o).callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
