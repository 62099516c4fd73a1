/*
 * Passes on only the items for which the predicate returns true. In normal mode onNext tests each
 * item and forwards the ones that pass. Once fused, onNext only signals downstream with null, and
 * downstream pulls items through poll, which applies the same predicate while draining the
 * upstream queue.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class FilterObserver extends BasicFuseableObserver {

    public final Predicate predicate;

    public FilterObserver(Observer actual, Predicate predicate) {
        super(actual);
        this.predicate = predicate;
    }


    @Override
    public final void onNext(Object t) {
        // When fused, the item is already in the queue; null just tells downstream to drain
        // through poll.
        if (this.sourceMode != NONE) {
            this.downstream.onNext(null);
            return;
        }

        boolean passed;
        try {
            passed = this.predicate.test(t);
        } catch (Throwable e) {
            // Fatal errors are rethrown; otherwise upstream is disposed before the error is sent,
            // so no further items arrive.
            Exceptions.throwIfFatal(e);
            this.upstream.dispose();
            this.onError(e);
            return;
        }


        if(passed) {
            this.downstream.onNext(t);
        }

    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion negotiation is delegated to the base class helper.
        return transitiveBoundaryFusion(mode);
    }

    // Fused mode: items the predicate rejects are skipped here too.
    @Override
    public final Object poll() throws Exception {
        while (true) {
            Object t = this.qd.poll();
            // A null from the queue means it is empty and is returned as is; a predicate exception
            // propagates to the caller.
            if (t == null || this.predicate.test(t)) {
                return t;
            }
        }
    }
}
