package unnamed;

/**
 * Stand-in for the Glide pieces the reader merged under this name: the unit transcoder (a resource
 * handed on unchanged) and the unit model loader factory, which kind 5 is.
 */
public final class EglCallbacks {
    /** Hands the resource back as it is, for a resource that already is the asked type. */
    public static final Transcoder IDENTITY_TRANSCODER = (resource, options) -> resource;

    public final int kind;

    public EglCallbacks(int kind) {
        this.kind = kind;
    }
}
