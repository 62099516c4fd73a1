/*
 * Runs the given action for every click event it receives. An exception thrown by the action goes
 * to onError, which only prints the stack trace, so later clicks are still handled.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableObserver;

/**
 * Subscribes to a view's clicks and runs the action on each one.
 */
public final class ClickObserver extends DisposableObserver<Object> {
    public final Action action;

    public ClickObserver(Action action) {
        this.action = action;
    }

    @Override
    public void onNext(Object click) {
        try {
            action.run();
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
