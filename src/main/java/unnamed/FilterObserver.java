package unnamed;

public final class FilterObserver extends BaseObserver {

    public final Predicate predicate;

    public FilterObserver(Observer actual, Predicate predicate) {
        super(actual);
        this.predicate = predicate;
    }


    @Override
    public final void onNext(Object t) {

        boolean passed;
        try {
            passed = this.predicate.test(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A throwing predicate disposes upstream before the error is reported through onError.
            this.upstream.dispose();
            this.onError(e);
            return;
        }


        // Rejected items are dropped silently.
        if(passed) {
            this.downstream.onNext(t);
        }

    }
}
