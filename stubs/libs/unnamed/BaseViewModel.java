package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Stand-in for RxJava 2 Observable (reader name BaseViewModel): a served Observable whose
 * subclasses receive their observers as RxObserver.
 */
public abstract class BaseViewModel extends Observable<Object> {
    @Override
    protected final void subscribeActual(Observer<? super Object> observer) {
        subscribeActual(RxObserver.of((Observer) observer));
    }

    public abstract void subscribeActual(RxObserver observer);
}
