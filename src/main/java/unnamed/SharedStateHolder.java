/*
 * Creates one SharedState when the class initialises and shares it through INSTANCE.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final SharedState INSTANCE = new SharedState();
}
