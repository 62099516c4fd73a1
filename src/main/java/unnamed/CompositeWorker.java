/*
 * Schedules actions on a shared executor while tracking them in its own TaskQueue, so one dispose
 * call reaches both the queue and a resource list through compositeDisposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CompositeWorker extends SchedulerBase {
    public volatile boolean disposed;

    public final ThreadFactoryExecutor executor;

    public final TaskQueue tasks;

    public final DisposableList compositeDisposable;

    public CompositeWorker(ThreadFactoryExecutor executor) {
        this.executor = executor;
        DisposableList resource = new DisposableList();
        this.tasks = new TaskQueue();
        this.compositeDisposable = new DisposableList();
        this.compositeDisposable.add(resource); // resource
        this.compositeDisposable.add(this.tasks); // tasks
    }

    @Override
    public final void dispose() {
        // The flag makes repeat dispose calls do nothing; after disposal, schedule returns
        // NoOpDisposable and never reaches the executor.
        if (!disposed) {
            disposed = true;
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public final DisposableResource schedule(Runnable action, long delayTime, TimeUnit unit) {
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }

        return executor.schedule(action, delayTime, unit, this.tasks);
    }
}
