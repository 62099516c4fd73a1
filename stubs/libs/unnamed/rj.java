package unnamed;

/** Stand-in for kotlinx.coroutines CoroutineDispatcher (decompiler name rj): runs blocks on some thread. */
public abstract class rj {
    public abstract void dispatch(nj context, Runnable block);

    /** A dispatch that may wait behind the current task; by default the same as dispatch. */
    public void dispatchYield(nj context, Runnable block) {
        dispatch(context, block);
    }
}
