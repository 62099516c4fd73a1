package unnamed;

/**
 * Static instances created once at class load and shared by every caller.
 */
public abstract class SharedDefaults {

    public static final MainThreadExecutor registry = new MainThreadExecutor();
    public static final IntRegistry defaultRegistry = new IntRegistry(0);
}
