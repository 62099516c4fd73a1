package unnamed;

/** Stand-in for Kotlin's CoroutineContext (decompiler name nj): the context a block is dispatched in. */
public interface nj {
}
