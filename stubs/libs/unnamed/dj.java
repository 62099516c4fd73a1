package unnamed;

/** Stand-in for Kotlin's Continuation (decompiler name dj): resumed once with the result of what it waited for. */
public interface dj {
    void resumeWith(Object result);
}
