package unnamed;

import java.util.ArrayList;

/** Stand-in for Glide's MultiModelLoader (decompiler name jh0): several loaders of one model tried in turn. */
public final class jh0 implements qg0 {
    public final ArrayList loaders;
    public final eu throwableListPool;

    public jh0(ArrayList loaders, eu throwableListPool) {
        this.loaders = loaders;
        this.throwableListPool = throwableListPool;
    }
}
