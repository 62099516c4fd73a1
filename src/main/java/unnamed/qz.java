package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Each override calls the superclass and casts the result to qz so chained calls keep this type.
 * The cast throws ClassCastException if the base returns another type.
 */
public final class qz extends RequestOptionsBase {
    @Override
    public final LoadOptions transform(ImageTransformation imageTransformation) {
        return (qz) applyTransform(imageTransformation, true);
    }

    @Override
    public final LoadOptions useAnimationPool() {
        return (qz) super.useAnimationPool();
    }

    /**
     * An overload, not an override: it takes a RequestOptionsBase and returns qz directly.
     */
    public final qz applyOptions(RequestOptionsBase requestOptionsBase) {
        return (qz) super.apply(requestOptionsBase);
    }

    @Override
    public final LoadOptions apply(LoadOptions options) {
        return (qz) super.apply(options);
    }

    @Override
    public final LoadOptions cropToCenter() {
        return (qz) super.cropToCenter();
    }

    @Override
    public final Object clone() {
        // clone goes through copy, so both return the same kind of duplicate.
        return (qz) super.copy();
    }

    @Override
    public final LoadOptions fitInsideCenter() {
        return (qz) super.fitInsideCenter();
    }

    @Override
    public final LoadOptions copy() {
        return (qz) super.copy();
    }

    @Override
    public final LoadOptions decodeAs(Class resourceClass) {
        return (qz) super.decodeAs(resourceClass);
    }

    @Override
    public final LoadOptions withCacheStrategy(CacheStrategy cacheStrategy) {
        return (qz) super.withCacheStrategy(cacheStrategy);
    }

    @Override
    public final LoadOptions disableTransforms() {
        return (qz) super.disableTransforms();
    }

    @Override
    public final LoadOptions withScaling(ScalingStrategy scalingStrategy) {
        // Scaling is stored as an option under ScalingStrategy.OPTION rather than through a
        // superclass method.
        return (qz) setOption(ScalingStrategy.OPTION, scalingStrategy);
    }

    @Override
    public final LoadOptions errorResource(int resourceId) {
        return (qz) super.errorResource(resourceId);
    }

    @Override
    public final LoadOptions fitToCenter() {
        return (qz) super.fitToCenter();
    }

    @Override
    public final LoadOptions lock() {
        // Sets the flag directly and returns this, without calling the superclass.
        this.locked = true;
        return this;
    }

    @Override
    public final LoadOptions optionalCropToCenter() {
        return (qz) super.optionalCropToCenter();
    }

    @Override
    public final LoadOptions optionalFitInsideCenter() {
        return (qz) super.optionalFitInsideCenter();
    }

    @Override
    public final LoadOptions optionalFitToCenter() {
        return (qz) super.optionalFitToCenter();
    }

    @Override
    public final LoadOptions overrideSize(int width, int height) {
        return (qz) super.overrideSize(width, height);
    }

    @Override
    public final LoadOptions placeholderResource(int resourceId) {
        return (qz) super.placeholderResource(resourceId);
    }

    @Override
    public final LoadOptions placeholderDrawable(Drawable drawable) {
        return (qz) super.placeholderDrawable(drawable);
    }

    @Override
    public final LoadOptions withPriority(LoadPriority priority) {
        return (qz) super.withPriority(priority);
    }

    @Override
    public final LoadOptions setOption(OptionKey key, Object value) {
        return (qz) super.setOption(key, value);
    }

    @Override
    public final LoadOptions withSignature(SignatureKey signature) {
        return (qz) super.withSignature(signature);
    }

    @Override
    public final LoadOptions skipMemoryCache(boolean skip) {
        return (qz) super.skipMemoryCache(skip);
    }
}
