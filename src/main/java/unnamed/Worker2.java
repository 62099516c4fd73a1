package unnamed;

/**
 * Declares a readiness query and start; holds no state.
 */
public abstract class Worker2 {
    public abstract boolean isReady();

    public abstract void start();
}
