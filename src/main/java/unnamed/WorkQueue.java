/*
 * Holds tasks in a 128-slot ring indexed by ever-increasing producer and consumer counters, plus
 * one extra lastScheduledTask slot. The owner adds with offer and removes with poll or drain.
 * Another queue takes work with trySteal, which claims a blocking (mode 1) task from the victim's
 * ring, or otherwise uses lastScheduledDelay to claim the victim's extra slot. A stolen task lands
 * in the thief's extra slot, and whatever it displaces is offered into the thief's ring.
 * blockingTasksInBuffer tracks the mode-1 tasks in the ring.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * 容量为 128 的环形任务队列，可被其它队列窃取任务
 */
final public class WorkQueue {
    /**
     * Each updater finds its field by name and needs that field to be volatile, so renaming one of
     * these fields, or dropping volatile, fails at class initialisation.
     */
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    /**
     * Counters are masked with 0x7f to pick a slot, so counter 130 maps to slot 2.
     */
    public final AtomicReferenceArray tasks = new AtomicReferenceArray(128);
    private volatile Object lastScheduledTask = null;
    //生产者顺序
    private volatile int producerIndex = 0;
    //消费者顺序
    private volatile int consumerIndex = 0;
    //队列中阻塞任务数
    private volatile int blockingTasksInBuffer = 0;

    //从 victim 中窃取阻塞任务 返回值含义同 lastScheduledDelay
    public final long trySteal(WorkQueue victim) {
        // Snapshot of the victim's indices; the scan walks its occupied slots from oldest to
        // newest.
        int consumerIndex = victim.consumerIndex;
        int producerIndex = victim.producerIndex;
        AtomicReferenceArray tasks = victim.tasks;
        while (consumerIndex != producerIndex) {
            int offset = consumerIndex & 0x7f;
            // Rechecked on every step, so the scan ends as soon as the victim has no mode-1 tasks
            // left in its ring.
            if (victim.blockingTasksInBuffer == 0) {
                break;
            }
            Task task = (Task) tasks.get(offset);
            if (task != null && task.taskContext.getTaskMode() == 1) {
                do {
                    // Clearing the slot claims the task, and the victim's poll then finds null
                    // there and moves on. The retry repeats only while the slot still holds the
                    // same task.
                    if (tasks.compareAndSet(offset, task, null)) {
                        blockingTasksInBufferUpdater.decrementAndGet(victim);
                        Task previous = (Task) lastScheduledTaskUpdater.getAndSet(this, task);
                        if (previous != null) {
                            offer(previous);
                        }
                        return -1L;
                    }
                } while (tasks.get(offset) == task);
            }
            consumerIndex++;
        }
        // No blocking task was found in the ring, so only a blocking task in the victim's extra
        // slot may now be taken.
        return lastScheduledDelay(victim, true);
    }
    /*
       -1  窃取成功
       -2  无法窃取
       其它 此时窃取的最小等待时间
     */
    public final long lastScheduledDelay(WorkQueue worker, boolean condition) {
        while (true) {
            Task scheduledTask = (Task) (worker.lastScheduledTask);
            // When condition is true, a non-blocking task in the extra slot is left alone.
            if (scheduledTask == null || condition && scheduledTask.taskContext.getTaskMode() != 1) {
                return -2L;
            }
            long elapsed = System.nanoTime() - scheduledTask.submissionTime;
            long time = TasksKt.WORK_STEALING_TIME_RESOLUTION_NS;
            // A task younger than WORK_STEALING_TIME_RESOLUTION_NS is not taken; if 30 ns remain
            // until it reaches that age, 30 is returned.
            if (elapsed < time) {
                return time - elapsed;
            }
            // If the victim's slot now holds a different task, the outer loop re-reads it and
            // checks it again.
            do {
                if (lastScheduledTaskUpdater.compareAndSet(worker, scheduledTask, null)) {
                    Task previous = (Task) lastScheduledTaskUpdater.getAndSet(this, scheduledTask);
                    if (previous != null) {
                        offer(previous);
                    }
                    return -1L;
                }
            } while (lastScheduledTaskUpdater.get(worker) == scheduledTask);
        }
    }
    //添加元素 如果超过队列容量则返回元素
    public final Task offer(Task element) {
        // 127 outstanding tasks count as full, so one slot always stays free; with producer 200
        // and consumer 73 the element goes back to the caller.
        if (producerIndex - consumerIndex == 127) {
            return element;
        }
        if (element.taskContext.getTaskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int index = producerIndex & 0x7f;
        // A poll may have advanced consumerIndex but not yet cleared this slot, so the writer
        // yields until the slot is null.
        while (tasks.get(index) != null) {
            Thread.yield();
        }
        // The slot is written before producerIndex is bumped, so poll and trySteal only see
        // indices whose slot is already filled.
        tasks.lazySet(index, element);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }
    //队列元素数量
    public final int size() {
        Object lastScheduledTask = this.lastScheduledTask;
        int producerIndex = this.producerIndex;
        // The extra slot counts as one more task when it is occupied.
        return lastScheduledTask != null ? producerIndex - consumerIndex + 1 : producerIndex - consumerIndex;
    }
    //检索并移除队列的头 如果没有为空
    /** Runs every task still queued, in order. */
    public final void drain() {
        Task task;
        while ((task = poll()) != null) {
            task.run();
        }
        // The extra slot is cleared atomically and run last, so a thief cannot claim the same
        // task.
        task = (Task) lastScheduledTaskUpdater.getAndSet(this, null);
        if (task != null) {
            task.run();
        }
    }

    public final Task poll() {
        do {
            int consumerIndex = this.consumerIndex;
            // Equal counters mean the ring is empty.
            if (consumerIndex - producerIndex == 0) {
                return null;
            }
            int index = consumerIndex & 0x7f;
            // Winning this compare-and-set claims the index; a null slot means a thief took the
            // task, and the loop tries the next index.
            if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
                Task scheduledTask = (Task) (tasks.getAndSet(index, null));
                if (scheduledTask != null) {
                    if (scheduledTask.taskContext.getTaskMode() == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return scheduledTask;
                }
            }
        } while (true);
    }


    public WorkQueue() {
    }
}
