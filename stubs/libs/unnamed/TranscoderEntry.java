package unnamed;

/**
 * Stand-in for Glide's TranscoderRegistry entry: a transcoder from one resource class to another,
 * as TaggedHolder's transcoder list (kind 21) holds them.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, Transcoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
