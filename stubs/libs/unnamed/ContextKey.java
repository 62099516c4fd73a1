package unnamed;

/**
 * Stand-in for Kotlin's CoroutineContext.Key: the key a context element is stored and looked up under.
 */
public interface ContextKey {
}
