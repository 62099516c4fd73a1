package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for RxJava 2 Scheduler.Worker (reader name SchedulerBase): runs tasks until disposed. */
public abstract class SchedulerBase implements DisposableResource {
    public abstract DisposableResource schedule(Runnable action, long delayTime, TimeUnit unit);

    public DisposableResource schedule(Runnable action) {
        return schedule(action, 0L, TimeUnit.NANOSECONDS);
    }
}
