package unnamed;

/** Stand-in for Kotlin's CoroutineContext (reader name DispatchContext): the context a block is dispatched in. */
public interface DispatchContext {
}
