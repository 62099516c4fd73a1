package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for RxJava 2 ObservableZip.ZipCoordinator (reader name DrainingSubscriber): takes one
 * value from every source, hands the row to the zipper and passes the result downstream; ends when
 * any source ends with nothing queued.
 */
public final class DrainingSubscriber extends AtomicInteger implements DisposableResource {
    public final RxObserver downstream;
    public final BiPredicate zipper;
    public final InnerSubscriber[] innerSubscribers;
    public final int bufferSize;
    /** Disposed from downstream. */
    public volatile boolean upstreamDone;
    /** A terminal event went downstream. */
    public volatile boolean done;

    public DrainingSubscriber(RxObserver downstream, BiPredicate zipper, int count, int bufferSize) {
        this.downstream = downstream;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.innerSubscribers = new InnerSubscriber[count];
        for (int i = 0; i < count; i++) {
            innerSubscribers[i] = new InnerSubscriber(this);
        }
    }

    @Override
    public void dispose() {
        if (!upstreamDone) {
            upstreamDone = true;
            for (InnerSubscriber inner : innerSubscribers) {
                inner.dispose();
            }
        }
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            while (!upstreamDone && !done) {
                Object[] row = new Object[innerSubscribers.length];
                boolean full = true;
                for (int i = 0; i < row.length; i++) {
                    InnerSubscriber inner = innerSubscribers[i];
                    Object value = inner.queue.peek();
                    if (value == null) {
                        full = false;
                        // In this stub, a source's error ends the zip only once that source's
                        // queue is empty, whereas RxJava's ZipCoordinator without delayError
                        // reports the error at once, even with values still queued.
                        if (inner.error != null) {
                            finish(inner.error);
                        } else if (inner.done) {
                            finish(null);
                        }
                        break;
                    }
                    row[i] = value;
                }
                if (!full) {
                    break;
                }
                for (InnerSubscriber inner : innerSubscribers) {
                    inner.queue.poll();
                }
                Object result;
                try {
                    result = zipper.apply(row);
                } catch (Exception e) {
                    finish(e);
                    break;
                }
                // A null result from the zipper goes to onNext here, while RxJava turns it into a
                // NullPointerException sent to onError.
                downstream.onNext(result);
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    private void finish(Throwable error) {
        done = true;
        dispose();
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.onComplete();
        }
    }
}
