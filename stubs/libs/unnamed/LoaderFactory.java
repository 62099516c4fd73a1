package unnamed;

/** Stand-in for Glide's ModelLoaderFactory under the reader's names: builds a loader from the registry. */
public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
