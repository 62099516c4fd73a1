package unnamed;

import java.util.ArrayList;

/** Stand-in for Glide's MultiModelLoaderFactory.Factory (decompiler name lh0): joins several loaders into one jh0. */
public final class lh0 {
    public jh0 build(ArrayList loaders, eu throwableListPool) {
        return new jh0(loaders, throwableListPool);
    }
}
