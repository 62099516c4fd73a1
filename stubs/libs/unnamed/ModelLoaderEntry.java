package unnamed;

/** Stand-in for Glide's MultiModelLoaderFactory.Entry (reader name ModelLoaderEntry): model class a, data class b, factory c. */
public final class ModelLoaderEntry {
    public final Class a;
    public final Class b;
    public final RegistryLoaderFactory c;

    public ModelLoaderEntry(Class modelClass, Class dataClass, RegistryLoaderFactory factory) {
        this.a = modelClass;
        this.b = dataClass;
        this.c = factory;
    }
}
