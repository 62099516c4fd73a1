package unnamed;

/**
 * A piece of work handed to DispatchRunnable (task 23) to be run later on another thread.
 */
public interface PendingTask {
    void execute();
}
