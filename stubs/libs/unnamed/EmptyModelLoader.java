package unnamed;

/** Stand-in for Glide's EmptyModelLoader (reader name EmptyModelLoader, kind 2): the loader that loads nothing. */
public final class EmptyModelLoader implements RegistryModelLoader {
    public final int kind;

    public EmptyModelLoader(int kind) {
        this.kind = kind;
    }
}
