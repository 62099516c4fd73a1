package unnamed;

/**
 * Stand-in for a library's once-scheduled action: scheduled is set while it waits in a queue,
 * perform runs its job.
 */
public class DeferredAction {
    public final Runnable job;
    public volatile boolean scheduled;

    public DeferredAction(Runnable job) {
        this.job = job;
    }

    public static void perform(DeferredAction action) {
        action.job.run();
    }
}
