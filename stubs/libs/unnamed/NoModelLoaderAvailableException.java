package unnamed;

/** Stand-in for Glide's Registry.NoModelLoaderAvailableException (reader name NoModelLoaderAvailableException). */
public final class NoModelLoaderAvailableException extends RuntimeException {
    public NoModelLoaderAvailableException(String message) {
        super(message);
    }
}
