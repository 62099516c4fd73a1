/*
 * Runs a subclass's work once, then asks the owning pool (reached through pool.target, cast to
 * ThreadPoolManager) to remove the finished task. cancelTask asks the same pool to remove it with
 * the flag set to true. Both paths report and print any Throwable rather than rethrowing it.
 */
package unnamed;

/**
 * A {@link Runnable} that can be removed from {@link ThreadPoolManager} manually. 
 */
public abstract class CancelableTask implements Runnable {

    CallbackHub pool;

    
    @Override
    public final void run() {
        try {
            // An interrupt seen before runTask skips the work, and one seen after it skips the
            // removal call.
            if (!Thread.interrupted()) {
                runTask();
                if (!Thread.interrupted()) {
                    if (pool != null) {
                        ((ThreadPoolManager) pool.target).removeTask(this, false);
                    }
                }
            }

        } catch (Throwable th) {
            ErrorReporter.report(th, "ThreadTask", "run");
            th.printStackTrace();
        }
    }

    public abstract void runTask();

    public final void cancelTask() {
        try {
            if (pool != null) {
                ((ThreadPoolManager) pool.target).removeTask(this, true);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, "ThreadTask", "cancelTask");
            th.printStackTrace();
        }
    }
}
