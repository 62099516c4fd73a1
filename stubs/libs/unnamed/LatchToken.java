package unnamed;

/** Stand-in for RxJava 2 ObservableTakeLastOne's observer (reader name LatchToken): holds the latest item and passes it on at completion. */
public class LatchToken extends DefaultToken {
    public Object latest;

    public LatchToken(RxObserver downstream) {
        super(downstream);
    }

    @Override
    public void onNext(Object value) {
        latest = value;
    }

    @Override
    public void onError(Throwable e) {
        latest = null;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        Object value = latest;
        latest = null;
        if (value != null) {
            downstream.onNext(value);
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        latest = null;
        super.dispose();
    }
}
