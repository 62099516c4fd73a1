package unnamed;

/** Stand-in for Glide's ModelLoaderFactory (reader name RegistryLoaderFactory): y builds its loader, with the registry ModelLoaderRegistry to hand. */
public interface RegistryLoaderFactory {
    RegistryModelLoader y(ModelLoaderRegistry registry);
}
