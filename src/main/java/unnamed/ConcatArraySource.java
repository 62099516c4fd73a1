/*
 * Connects one observer to an array of sources through a single DrainingSubscriber, which gets one
 * inner subscriber per source plus the BiPredicate and maxConcurrency. An empty array completes at
 * once with an empty disposable.
 */
package unnamed;

public final class ConcatArraySource extends BaseViewModel {
    public final BaseViewModel[] sources;
    public final BiPredicate scheduler;
    public final int maxConcurrency;

    public ConcatArraySource(BaseViewModel[] baseViewModelArr, BiPredicate biPredicate, int i) {
        this.sources = baseViewModelArr;
        this.scheduler = biPredicate;
        this.maxConcurrency = i;
    }

    @Override
    public final void subscribeActual(RxObserver observer2) {
        BaseViewModel[] baseViewModelArr = this.sources;
        int length = baseViewModelArr.length;
        if (length == 0) {
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onComplete();
            return;
        }
        DrainingSubscriber drainingSubscriber = new DrainingSubscriber(observer2, this.scheduler, length, this.maxConcurrency);
        InnerSubscriber[] innerSubscriberArr = drainingSubscriber.innerSubscribers;
        int length2 = innerSubscriberArr.length;
        RxObserver observer22 = drainingSubscriber.downstream;
        // Downstream receives the drainer as its disposable before any source is subscribed, so it
        // can cancel before the first subscription.
        observer22.onSubscribe(drainingSubscriber);
        for (int i = 0; i < length2; i++) {
            // Subscription of the remaining sources stops as soon as either flag is set, which a
            // previous source's subscribe call may already have done.
            if (drainingSubscriber.upstreamDone || drainingSubscriber.done) {
                return;
            }
            baseViewModelArr[i].subscribe(innerSubscriberArr[i]);
        }
    }
}
