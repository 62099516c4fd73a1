/*
 * Context of elements addressed by ContextKey, with lookup by key, removal of a key, merging
 * through plus, and folding over the elements.
 */
package unnamed;

public interface KeyedContext {
    Object fold(Object initial, FoldOperation operation);

    ContextElement get(ContextKey key);

    KeyedContext minusKey(ContextKey key);

    KeyedContext plus(KeyedContext context);
}
