package unnamed;

import java.util.ArrayList;

/** Stand-in for Glide's MultiModelLoaderFactory.Factory (reader name MultiModelLoaderBuilder): joins several loaders into one MultiModelLoader. */
public final class MultiModelLoaderBuilder {
    public MultiModelLoader build(ArrayList loaders, ThrowableListPool throwableListPool) {
        return new MultiModelLoader(loaders, throwableListPool);
    }
}
