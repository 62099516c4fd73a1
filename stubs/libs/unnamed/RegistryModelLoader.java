package unnamed;

/** Stand-in for Glide's ModelLoader (reader name RegistryModelLoader): what ModelLoaderRegistry builds for a model and data class. */
public interface RegistryModelLoader {
}
