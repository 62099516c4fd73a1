package unnamed;

/** Stand-in for Glide's Registry.NoModelLoaderAvailableException (decompiler name yu0). */
public final class yu0 extends RuntimeException {
    public yu0(String message) {
        super(message);
    }
}
