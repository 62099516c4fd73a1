package unnamed;

/** Stand-in for Kotlin's Continuation under its reader name (Continuation); the same contract as KotlinContinuation. */
public interface Continuation extends KotlinContinuation {
}
