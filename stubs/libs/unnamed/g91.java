package unnamed;

/** Stand-in for Glide's EmptyModelLoader (decompiler name g91, kind 2): the loader that loads nothing. */
public final class g91 implements qg0 {
    public final int kind;

    public g91(int kind) {
        this.kind = kind;
    }
}
