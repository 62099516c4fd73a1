package unnamed;

/** Stand-in for Glide's MultiModelLoaderFactory.Entry (decompiler name kh0): model class a, data class b, factory c. */
public final class kh0 {
    public final Class a;
    public final Class b;
    public final rg0 c;

    public kh0(Class modelClass, Class dataClass, rg0 factory) {
        this.a = modelClass;
        this.b = dataClass;
        this.c = factory;
    }
}
