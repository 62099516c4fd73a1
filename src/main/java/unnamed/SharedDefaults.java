/*
 * Two shared executors: a MainThreadExecutor and Glide's direct executor, which runs tasks on the
 * calling thread.
 */
package unnamed;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public abstract class SharedDefaults {

    public static final MainThreadExecutor registry = new MainThreadExecutor();
    public static final Executor defaultRegistry = Executors.directExecutor();
}
