package unnamed;

/** Stand-in for kotlinx.coroutines CoroutineDispatcher (reader name DispatcherBase): runs blocks on some thread. */
public abstract class DispatcherBase {
    public abstract void dispatch(DispatchContext context, Runnable block);

    /** A dispatch that may wait behind the current task; by default the same as dispatch. */
    public void dispatchYield(DispatchContext context, Runnable block) {
        dispatch(context, block);
    }
}
