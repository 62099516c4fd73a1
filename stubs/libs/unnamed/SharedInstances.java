package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Glide's Executors.directExecutor() (reader name SharedInstances.defaultRegistry): runs at once. */
public final class SharedInstances {
    public static final Executor defaultRegistry = Runnable::run;

    private SharedInstances() {
    }
}
