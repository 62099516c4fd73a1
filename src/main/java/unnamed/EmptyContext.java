/*
 * Acts as the empty element when KeyedContexts are combined: folding yields the initial value,
 * lookups find nothing, removing a key leaves it unchanged, and adding another context returns
 * that context as is.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements KeyedContext, Serializable {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override // unnamed.KeyedContext
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override // unnamed.KeyedContext
    public final ContextElement get(ContextKey key) {
        // Calling getClass on the argument makes a null key fail with NullPointerException,
        // although the key is otherwise unused.
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // unnamed.KeyedContext
    public final KeyedContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override // unnamed.KeyedContext
    public final KeyedContext plus(KeyedContext context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
