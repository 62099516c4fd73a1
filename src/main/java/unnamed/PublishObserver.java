/*
 * Forwards one upstream sequence to a changing set of inner observers, kept as a copy-on-write
 * array in this AtomicReference. Removals swap whole arrays with compare-and-set, so onNext walks
 * a snapshot without locking. Completion or error swaps in TERMINATED and signals each inner
 * observer held at that moment. dispose does the same swap, clears this instance from the shared
 * parent reference and hands the upstream holder to DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishObserver extends AtomicReference implements RxObserver, DisposableResource {

    /**
     * These are two distinct empty arrays told apart by identity: EMPTY means no subscribers, and
     * TERMINATED means ended or disposed.
     */
    public static final InnerObserver[] EMPTY = new InnerObserver[0];
    public static final InnerObserver[] TERMINATED = new InnerObserver[0];

    public final AtomicReference parent;
    public final AtomicBoolean once = new AtomicBoolean();
    public final AtomicReference upstream;
    public Throwable error;

    public PublishObserver(AtomicReference atomicReference) {
        this.parent = atomicReference;
        this.upstream = new AtomicReference();
        lazySet(EMPTY);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableHelper.c(this.upstream, disposable);
    }

    @Override
    public final void onNext(Object obj) {
        // The array is read once, so removals during delivery take effect from the next item.
        for (InnerObserver inner : (InnerObserver[]) get()) {
            inner.observer.onNext(obj);
        }
    }

    public final void removeInner(InnerObserver inner) {
        InnerObserver[] current;
        InnerObserver[] next;
        // Retries from a fresh read whenever another thread swapped the array between the read and
        // the compare-and-set.
        do {
            current = (InnerObserver[]) get();
            int length = current.length;
            // An empty array, EMPTY or TERMINATED, has nothing to remove, so the terminal state is
            // never replaced.
            if (length == 0) {
                return;
            }
            int index = -1;
            int k = 0;
            while (true) {
                if (k >= length) {
                    break;
                } else if (current[k] == inner) {
                    index = k;
                    break;
                } else {
                    k++;
                }
            }
            if (index < 0) {
                return;
            }
            if (length == 1) {
                next = EMPTY;
            } else {
                next = new InnerObserver[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                // Copies the parts around the hit, e.g. removing index 1 of 3 copies element 0,
                // then element 2 into slot 1.
                System.arraycopy(current, index + 1, next, index, (length - index) - 1);
            }
        } while (!compareAndSet(current, next));
    }

    @Override
    public final void dispose() {
        getAndSet(TERMINATED);
        AtomicReference atomicReference;
        do {
            atomicReference = this.parent;
            // Clears the parent only while it still points here. The loop stops once it holds
            // another instance, so a newer observer there is left alone.
            if (atomicReference.compareAndSet(this, null)) {
                break;
            }
        } while (atomicReference.get() == this);
        DisposableHelper.a(this.upstream);
    }

    @Override
    public final void onComplete() {
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (InnerObserver inner : (InnerObserver[]) getAndSet(TERMINATED)) {
            inner.observer.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error = throwable;
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        for (InnerObserver inner : (InnerObserver[]) getAndSet(TERMINATED)) {
            inner.observer.onError(throwable);
        }
    }
}
