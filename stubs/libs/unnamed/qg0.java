package unnamed;

/** Stand-in for Glide's ModelLoader (decompiler name qg0): what mh0 builds for a model and data class. */
public interface qg0 {
}
