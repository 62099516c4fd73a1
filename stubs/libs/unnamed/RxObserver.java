package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Stand-in for RxJava 2 Observer (reader name RxObserver). It is a served Observer too: a served
 * Disposable handed to it arrives as a DisposableResource.
 */
public interface RxObserver extends Observer<Object> {
    void onSubscribe(DisposableResource d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe((DisposableResource) d::dispose);
    }

    /** A served observer seen as an RxObserver. */
    static RxObserver of(Observer observer) {
        if (observer instanceof RxObserver) {
            return (RxObserver) observer;
        }
        return new RxObserver() {
            @Override
            public void onSubscribe(DisposableResource d) {
                observer.onSubscribe(Disposables.fromAction(d::dispose));
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
