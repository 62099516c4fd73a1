package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Stand-in for RxJava 2 Observer (reader name Observer2). It is a served Observer too: a served
 * Disposable handed to it arrives as a Disposable2.
 */
public interface Observer2 extends Observer<Object> {
    void onSubscribe(Disposable2 d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe((Disposable2) d::dispose);
    }

    /** A served observer seen as an Observer2. */
    static Observer2 of(Observer observer) {
        if (observer instanceof Observer2) {
            return (Observer2) observer;
        }
        return new Observer2() {
            @Override
            public void onSubscribe(Disposable2 d) {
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
