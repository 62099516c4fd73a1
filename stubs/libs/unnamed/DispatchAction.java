package unnamed;

/** A dialog or page action that a merged callback runs by its kind. */
public interface DispatchAction {
    void dispatchAction();
}
