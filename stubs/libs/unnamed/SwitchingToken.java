package unnamed;

/**
 * Stand-in for an RxJava 2 pass-through observer with a switch (reader name SwitchingToken): with
 * mode 0 items pass on; with mode 1 they are dropped and only the end passes (ignoreElements).
 */
public class SwitchingToken extends DefaultToken {
    public final int mode;

    public SwitchingToken(RxObserver downstream, int mode) {
        super(downstream);
        this.mode = mode;
    }

    @Override
    public void onNext(Object value) {
        if (mode == 0) {
            downstream.onNext(value);
        }
    }
}
