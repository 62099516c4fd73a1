/*
 * Declares a readiness check and a start action for subclasses to implement.
 */
package unnamed;

public abstract class Startable {
    public abstract boolean isReady();

    public abstract void start();
}
