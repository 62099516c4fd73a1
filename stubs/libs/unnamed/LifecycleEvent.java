package unnamed;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.functions.Function;

/**
 * Stand-in for RxLifecycle-Android's ActivityEvent/FragmentEvent: a screen's lifecycle events, and
 * for each the event that ends what began in it (bindToLifecycle).
 */
public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY;

    public static final Function<LifecycleEvent, LifecycleEvent> CORRESPONDING_EVENTS = event -> {
        switch (event) {
            case CREATE:
                return DESTROY;
            case START:
                return STOP;
            case RESUME:
                return PAUSE;
            case PAUSE:
                return STOP;
            case STOP:
                return DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to the lifecycle after " + event);
        }
    };
}
