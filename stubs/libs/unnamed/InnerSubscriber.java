package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava 2 ObservableZip.ZipObserver (reader name InnerSubscriber): queues one source's values. */
public final class InnerSubscriber implements RxObserver {
    public final DrainingSubscriber parent;
    /**
     * A ConcurrentLinkedQueue with no size hint, where RxJava's ZipObserver builds a
     * single-producer single-consumer linked array queue from the zip's buffer size.
     */
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicReference upstream = new AtomicReference();
    public volatile boolean done;
    public Throwable error;

    public InnerSubscriber(DrainingSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        DisposableHelper.c(upstream, d);
    }

    @Override
    public void onNext(Object value) {
        queue.offer(value);
        parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    public void dispose() {
        DisposableHelper.a(upstream);
    }
}
