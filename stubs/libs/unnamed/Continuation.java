package unnamed;

/** Stand-in for Kotlin's Continuation under its reader name (Continuation); the same contract as dj. */
public interface Continuation extends dj {
}
