package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's BaseRequestOptions under its reader name: the options are kept in a served
 * Glide RequestOptions.
 */
public class LoadOptions implements Cloneable {
    /** CacheStrategy's constants in order, as the served strategies that cache data alike. */
    private static final DiskCacheStrategy[] DISK_STRATEGIES = {
            DiskCacheStrategy.ALL, DiskCacheStrategy.NONE, DiskCacheStrategy.DATA, DiskCacheStrategy.AUTOMATIC};

    public RequestOptions glideOptions = new RequestOptions();
    public boolean locked;

    public LoadOptions apply(LoadOptions options) {
        glideOptions = glideOptions.apply(options.glideOptions);
        return this;
    }

    public LoadOptions setOption(OptionKey key, Object value) {
        glideOptions = glideOptions.set(key.option, key.toServed(value));
        return this;
    }

    public LoadOptions lock() {
        locked = true;
        glideOptions = glideOptions.lock();
        return this;
    }

    @SuppressWarnings("unchecked")
    public LoadOptions applyTransform(ImageTransformation transformation, boolean required) {
        glideOptions = required ? glideOptions.transform(transformation) : glideOptions.optionalTransform(transformation);
        return this;
    }

    /** A copy of the same class whose served options are a fresh, unlocked copy. */
    protected LoadOptions duplicate() {
        try {
            LoadOptions copy = (LoadOptions) super.clone();
            copy.glideOptions = glideOptions.clone();
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    static DiskCacheStrategy served(CacheStrategy cacheStrategy) {
        return DISK_STRATEGIES[cacheStrategy.strategy];
    }
}
