/*
 * A list node that is also disposable and carries an atomic claim flag. Subclasses supply the
 * logic in tryTake and runTask.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class TakeOnceTask extends ListNode implements Disposable {
    /**
     * A field updater does compare-and-set on the volatile int in each node, with no separate
     * atomic object per node. It requires the field to stay a volatile int named isTaken.
     */
    public static final AtomicIntegerFieldUpdater<TakeOnceTask> isTakenUpdater = AtomicIntegerFieldUpdater.newUpdater(TakeOnceTask.class, "isTaken");
    // Accessed only through isTakenUpdater
    private volatile int isTaken = 0;

    public abstract boolean tryTake();

    public abstract void runTask();
}
