package unnamed;

import io.reactivex.Observable;

/**
 * This class declares no members. It is only an abstract subtype of Observable.
 */
public abstract class AbstractTransition extends Observable {
}
