package unnamed;

/** Stand-in for RxJava 2 ObservableHide's observer (reader name DefaultToken): passes every signal on, hiding the upstream. */
public class DefaultToken implements RxObserver, DisposableResource {
    public final RxObserver downstream;
    public DisposableResource upstream;

    public DefaultToken(RxObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(DisposableResource d) {
        if (DisposableChecks.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
