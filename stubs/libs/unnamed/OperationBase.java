package unnamed;

/**
 * Stand-in for RxJava 2 AbstractObservableWithUpstream (reader name OperationBase): an operator
 * over one source; each subscriber is handed to dispatch.
 */
public abstract class OperationBase extends BaseViewModel {
    public final BaseViewModel source;

    public OperationBase(BaseViewModel source) {
        this.source = source;
    }

    public abstract void dispatch(RxObserver observer);

    @Override
    public void subscribeActual(RxObserver observer) {
        dispatch(observer);
    }
}
