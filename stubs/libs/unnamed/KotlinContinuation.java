package unnamed;

/** Stand-in for Kotlin's Continuation (reader name KotlinContinuation): resumed once with the result of what it waited for. */
public interface KotlinContinuation {
    void resumeWith(Object result);
}
