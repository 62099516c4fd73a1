package unnamed;

/** Stand-in for Glide's ModelLoaderFactory under the reader's names: builds a loader from the registry. */
public interface RequestHandler2 {
    ResourceLoader createSubscriber(LoaderFactoryRegistry registry);
}
