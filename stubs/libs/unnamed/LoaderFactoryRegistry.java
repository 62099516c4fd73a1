package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Stand-in for Glide's MultiModelLoaderFactory (reader name LoaderFactoryRegistry): the served registry a loader is built from. */
public final class LoaderFactoryRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderFactoryRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }
}
