package unnamed;

import android.os.Process;

/**
 * A named thread that runs its task at the given Android thread priority.
 */
public class WorkerThread extends Thread {
    public final int priority;

    public WorkerThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
