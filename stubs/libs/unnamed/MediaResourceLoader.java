package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

/**
 * Stand-in for Glide's HttpGlideUrlLoader (reader name MediaResourceLoader): loads URLs over HTTP,
 * handing on to the served loader with a model cache of the owner's size (500 URLs).
 */
public final class MediaResourceLoader extends HttpGlideUrlLoader implements ResourceLoader<GlideUrl, InputStream> {
    /** The dispatcher (kind 10) that asked for the loader. */
    public final Object owner;

    public MediaResourceLoader(Object owner) {
        super(new ModelCache<>(500));
        this.owner = owner;
    }
}
