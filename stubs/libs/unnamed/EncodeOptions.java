package unnamed;

import com.bumptech.glide.load.Options;

/** Stand-in for Glide's Options (final in the served Glide) under the reader's name: the options an encode runs with. */
public final class EncodeOptions {
    public final Options options;

    public EncodeOptions(Options options) {
        this.options = options;
    }
}
