package unnamed;

/**
 * Stand-in for Kotlin's CoroutineContext.Element: a context that holds itself under its own key.
 */
public interface ContextElement extends KeyedContext {
    ContextKey getKey();
}
