package unnamed;

/** Stand-in for Glide's MultiModelLoaderFactory as a loader factory receives it: no member is called. */
public final class FactoryRegistry {
}
