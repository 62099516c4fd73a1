package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.AndroidResourceSignature;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's RequestBuilder under its reader name: the model, listeners and served options
 * of one load, built from a RequestBuilderBase (Glide's RequestManager).
 */
public class TargetRequest extends LoadOptions {
    public final Glide glide;
    public final RequestBuilderBase requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;
    public boolean isModelSet;
    public List<LoadListener> listeners = new ArrayList<>();

    public TargetRequest(Glide glide, RequestBuilderBase requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        // Glide's RequestBuilder also takes the manager's default listeners and transition
        // options; this stub starts with no listeners and copies only the manager's options.
        if (requestManager.requestOptions != null) {
            glideOptions = glideOptions.apply(requestManager.requestOptions.glideOptions);
        }
    }

    public TargetRequest applyOptionsCopy(LoadOptions options) {
        glideOptions = glideOptions.apply(options.glideOptions);
        return this;
    }

    public LoadOptions asType(Class cls) {
        glideOptions = glideOptions.decode(cls);
        return this;
    }

    public LoadOptions copyWithDefaults() {
        glideOptions = glideOptions.autoClone();
        return this;
    }

    public LoadOptions dontAnimate(boolean z) {
        if (z) {
            glideOptions = glideOptions.dontAnimate();
        }
        return this;
    }

    public LoadOptions timeout(int i) {
        glideOptions = glideOptions.timeout(i);
        return this;
    }

    public LoadOptions transform(TransformSpec spec) {
        glideOptions = glideOptions.transform(spec);
        return this;
    }

    public LoadOptions transitionCopy(ImageTransformation imageTransformation) {
        return applyTransformation(imageTransformation, true);
    }

    public LoadOptions applyTransformation(ImageTransformation imageTransformation, boolean required) {
        return applyTransform(imageTransformation, required);
    }

    public LoadOptions centerCrop() {
        glideOptions = glideOptions.centerCrop();
        return this;
    }

    public LoadOptions circleCrop() {
        glideOptions = glideOptions.circleCrop();
        return this;
    }

    public LoadOptions diskCacheStrategy(CacheStrategy cacheStrategy) {
        glideOptions = glideOptions.diskCacheStrategy(served(cacheStrategy));
        return this;
    }

    public LoadOptions encodeFormat(PixelFormatSetting format) {
        return setOption(PixelFormatSetting.OPTION, format);
    }

    public LoadOptions fitCenter() {
        glideOptions = glideOptions.fitCenter();
        return this;
    }

    public LoadOptions copyOptions() {
        return duplicate();
    }

    public LoadOptions override(int width, int height) {
        glideOptions = glideOptions.override(width, height);
        return this;
    }

    public LoadOptions placeholder(int i) {
        glideOptions = glideOptions.placeholder(i);
        return this;
    }

    public LoadOptions signature(SignatureKey key) {
        glideOptions = glideOptions.signature(key);
        return this;
    }

    public LoadOptions setPlaceholderDrawable(Drawable drawable) {
        glideOptions = glideOptions.placeholder(drawable);
        return this;
    }

    public TargetRequest copyBuilder() {
        return (TargetRequest) duplicate();
    }

    public LoadOptions copyForBuild() {
        return duplicate();
    }

    /** Replaces the listeners by this one. */
    public TargetRequest applyOptionsInternal(LoadListener listener) {
        listeners = new ArrayList<>();
        return applyRequestOptions(listener);
    }

    /** Adds a listener to those told of the load's result. */
    public TargetRequest applyRequestOptions(LoadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public TargetRequest loadResourceId(Integer num) {
        loadModel(num);
        glideOptions = glideOptions.signature(AndroidResourceSignature.obtain(context));
        return this;
    }

    public TargetRequest loadModel(Object obj) {
        this.model = obj;
        isModelSet = true;
        return this;
    }

    public TargetRequest loadUri(Uri uri) {
        return loadModel(uri);
    }

    public TargetRequest loadString(String str) {
        return loadModel(str);
    }

    @Override
    protected LoadOptions duplicate() {
        TargetRequest copy = (TargetRequest) super.duplicate();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }
}
