/*
 * Holds one ResourceRegistry, created when the class loads and shared through a static field.
 */
package unnamed;

public abstract class SharedRegistries {
    public static final ResourceRegistry instance = new ResourceRegistry();
}
