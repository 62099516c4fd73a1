package unnamed;

/** Stand-in for Glide's ModelLoaderFactory under the reader's names: builds a loader from the registry. */
public interface ResourceLoaderFactory {
    ResourceLoader createSubscriber(LoaderFactoryRegistry registry);
}
