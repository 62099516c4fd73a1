/*
 * Delivers a CallbackJob's outcome to one JobCallback: kind 0 delivers the job's failure and any
 * other kind its resource. Each run first calls the callback's state check. It then locks the
 * callback's lock and the job, in that order, and delivers only if the job's callback list still
 * holds an entry for this callback. Either way, finishCallback is called on the job before the
 * locks are released. Any Throwable from the callback is rethrown wrapped in
 * CallbackInvocationException.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final CallbackJob job;
    public final JobCallback callback;

    public TaskRunnable(CallbackJob job, JobCallback callback, int kind) {
        this.kind = kind;
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Deliver the failure to the callback if it is still registered
                JobCallback callback = this.callback;
                callback.stateChecker.check();
                // Any other code that takes both of these locks needs this same order, or two
                // threads could deadlock.
                synchronized (callback.lock) {
                    synchronized (this.job) {
                        IterableList entries = this.job.callbacks;
                        JobCallback current = this.callback;
                        // contains matches by equals, so this new entry finds a registered
                        // callback only if CallbackEntry equality holds for these two fields.
                        if (entries.items.contains(new CallbackEntry(current, SharedInstances.defaultRegistry))) {
                            JobCallback target = this.callback;
                            CallbackJob job = this.job;
                            try {
                                target.notifyFailure(job.failure, 5);
                            } catch (Throwable e) {
                                throw new CallbackInvocationException(e);
                            }
                        }
                        // Runs whether or not delivery happened. Unlike the ready path, this path
                        // leaves the callback in the job's list.
                        this.job.finishCallback();
                    }
                }
                return;
            }
            default: {
                // Deliver the ready resource to the callback if it is still registered
                JobCallback callback = this.callback;
                callback.stateChecker.check();
                synchronized (callback.lock) {
                    synchronized (this.job) {
                        IterableList entries = this.job.callbacks;
                        JobCallback current = this.callback;
                        if (entries.items.contains(new CallbackEntry(current, SharedInstances.defaultRegistry))) {
                            // The resource is retained before the callback receives it.
                            this.job.resource.retain();
                            JobCallback target = this.callback;
                            CallbackJob job = this.job;
                            try {
                                target.notifyReady(job.resource, job.origin);
                            } catch (Throwable e) {
                                throw new CallbackInvocationException(e);
                            }
                            // Taking the callback out after delivery means a later run finds no
                            // entry and delivers nothing to it again.
                            this.job.removeCallback(this.callback);
                        }
                        this.job.finishCallback();
                    }
                }
                return;
            }
        }
    }
}
