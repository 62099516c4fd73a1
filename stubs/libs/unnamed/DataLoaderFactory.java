package unnamed;

/** Stand-in for Glide's ModelLoaderFactory under the reader's names: builds a loader, and tears down (onCancel). */
public interface DataLoaderFactory {
    DataLoader buildLoader(FactoryRegistry registry);

    void onCancel();
}
