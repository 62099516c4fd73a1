package unnamed;

/** Stand-in for Glide's ModelLoaderFactory (decompiler name rg0): y builds its loader, with the registry mh0 to hand. */
public interface rg0 {
    qg0 y(mh0 registry);
}
