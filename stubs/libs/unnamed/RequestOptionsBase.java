package unnamed;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's RequestOptions under its reader name: each option hands on to LoadOptions' served options. */
public class RequestOptionsBase extends LoadOptions {
    public LoadOptions transform(ImageTransformation imageTransformation) {
        return applyTransform(imageTransformation, true);
    }

    public LoadOptions useAnimationPool() {
        glideOptions = glideOptions.useAnimationPool(true);
        return this;
    }

    public LoadOptions cropToCenter() {
        glideOptions = glideOptions.centerCrop();
        return this;
    }

    public LoadOptions fitInsideCenter() {
        glideOptions = glideOptions.centerInside();
        return this;
    }

    public LoadOptions fitToCenter() {
        glideOptions = glideOptions.fitCenter();
        return this;
    }

    public LoadOptions optionalCropToCenter() {
        glideOptions = glideOptions.optionalCenterCrop();
        return this;
    }

    public LoadOptions optionalFitInsideCenter() {
        glideOptions = glideOptions.optionalCenterInside();
        return this;
    }

    public LoadOptions optionalFitToCenter() {
        glideOptions = glideOptions.optionalFitCenter();
        return this;
    }

    public LoadOptions copy() {
        return duplicate();
    }

    public LoadOptions decodeAs(Class resourceClass) {
        glideOptions = glideOptions.decode(resourceClass);
        return this;
    }

    public LoadOptions withCacheStrategy(CacheStrategy cacheStrategy) {
        glideOptions = glideOptions.diskCacheStrategy(served(cacheStrategy));
        return this;
    }

    public LoadOptions disableTransforms() {
        glideOptions = glideOptions.dontTransform();
        return this;
    }

    public LoadOptions withScaling(ScalingStrategy scalingStrategy) {
        return setOption(ScalingStrategy.OPTION, scalingStrategy);
    }

    public LoadOptions errorResource(int resourceId) {
        glideOptions = glideOptions.error(resourceId);
        return this;
    }

    public LoadOptions overrideSize(int width, int height) {
        glideOptions = glideOptions.override(width, height);
        return this;
    }

    public LoadOptions placeholderResource(int resourceId) {
        glideOptions = glideOptions.placeholder(resourceId);
        return this;
    }

    public LoadOptions placeholderDrawable(Drawable drawable) {
        glideOptions = glideOptions.placeholder(drawable);
        return this;
    }

    public LoadOptions withPriority(LoadPriority priority) {
        glideOptions = glideOptions.priority(priority.served());
        return this;
    }

    public LoadOptions withSignature(SignatureKey signature) {
        glideOptions = glideOptions.signature(signature);
        return this;
    }

    public LoadOptions skipMemoryCache(boolean skip) {
        glideOptions = glideOptions.skipMemoryCache(skip);
        return this;
    }
}
