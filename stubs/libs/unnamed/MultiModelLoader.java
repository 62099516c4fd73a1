package unnamed;

import java.util.ArrayList;

/** Stand-in for Glide's MultiModelLoader (reader name MultiModelLoader): several loaders of one model tried in turn. */
public final class MultiModelLoader implements RegistryModelLoader {
    public final ArrayList loaders;
    public final ThrowableListPool throwableListPool;

    public MultiModelLoader(ArrayList loaders, ThrowableListPool throwableListPool) {
        this.loaders = loaders;
        this.throwableListPool = throwableListPool;
    }
}
