/*
 * Request options whose whole state is kept in RequestOptionsBase, with every override narrowing
 * its result to GlideOptions. Most overrides pass their arguments straight to the matching
 * superclass method. A few differ: transform goes through applyTransform, withScaling goes through
 * setOption, clone goes through copy, and lock returns this itself. Calls can therefore be chained
 * in any order and keep the subclass type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Each override calls the superclass and casts the result to GlideOptions so chained calls keep this type.
 * The cast throws ClassCastException if the base returns another type.
 */
public final class GlideOptions extends RequestOptionsBase {
    @Override
    public final LoadOptions transform(ImageTransformation imageTransformation) {
        // Calls applyTransform with true instead of the superclass transform method.
        return (GlideOptions) applyTransform(imageTransformation, true);
    }

    @Override
    public final LoadOptions useAnimationPool() {
        return (GlideOptions) super.useAnimationPool();
    }

    /**
     * An overload, not an override: it takes a RequestOptionsBase and returns GlideOptions directly.
     */
    public final GlideOptions applyOptions(RequestOptionsBase requestOptionsBase) {
        return (GlideOptions) super.apply(requestOptionsBase);
    }

    @Override
    public final LoadOptions apply(LoadOptions options) {
        return (GlideOptions) super.apply(options);
    }

    @Override
    public final LoadOptions cropToCenter() {
        return (GlideOptions) super.cropToCenter();
    }

    @Override
    public final Object clone() {
        // Uses the superclass copy, so clone and copy produce their result the same way.
        return (GlideOptions) super.copy();
    }

    @Override
    public final LoadOptions fitInsideCenter() {
        return (GlideOptions) super.fitInsideCenter();
    }

    @Override
    public final LoadOptions copy() {
        return (GlideOptions) super.copy();
    }

    @Override
    public final LoadOptions decodeAs(Class resourceClass) {
        return (GlideOptions) super.decodeAs(resourceClass);
    }

    @Override
    public final LoadOptions withCacheStrategy(CacheStrategy cacheStrategy) {
        return (GlideOptions) super.withCacheStrategy(cacheStrategy);
    }

    @Override
    public final LoadOptions disableTransforms() {
        return (GlideOptions) super.disableTransforms();
    }

    @Override
    public final LoadOptions withScaling(ScalingStrategy scalingStrategy) {
        // Saves the strategy under ScalingStrategy.OPTION by way of this class's setOption
        // override, so the result passes through that method's cast too.
        return (GlideOptions) setOption(ScalingStrategy.OPTION, scalingStrategy);
    }

    @Override
    public final LoadOptions errorResource(int resourceId) {
        return (GlideOptions) super.errorResource(resourceId);
    }

    @Override
    public final LoadOptions fitToCenter() {
        return (GlideOptions) super.fitToCenter();
    }

    @Override
    public final LoadOptions lock() {
        // Sets the flag directly and returns this same instance rather than one from the
        // superclass, so no cast is needed.
        this.locked = true;
        return this;
    }

    @Override
    public final LoadOptions optionalCropToCenter() {
        return (GlideOptions) super.optionalCropToCenter();
    }

    @Override
    public final LoadOptions optionalFitInsideCenter() {
        return (GlideOptions) super.optionalFitInsideCenter();
    }

    @Override
    public final LoadOptions optionalFitToCenter() {
        return (GlideOptions) super.optionalFitToCenter();
    }

    @Override
    public final LoadOptions overrideSize(int width, int height) {
        // Both sizes go to the superclass unchanged, with no range check here.
        return (GlideOptions) super.overrideSize(width, height);
    }

    @Override
    public final LoadOptions placeholderResource(int resourceId) {
        return (GlideOptions) super.placeholderResource(resourceId);
    }

    @Override
    public final LoadOptions placeholderDrawable(Drawable drawable) {
        return (GlideOptions) super.placeholderDrawable(drawable);
    }

    @Override
    public final LoadOptions withPriority(LoadPriority priority) {
        return (GlideOptions) super.withPriority(priority);
    }

    @Override
    public final LoadOptions setOption(OptionKey key, Object value) {
        // The override that withScaling relies on to store its value.
        return (GlideOptions) super.setOption(key, value);
    }

    @Override
    public final LoadOptions withSignature(SignatureKey signature) {
        return (GlideOptions) super.withSignature(signature);
    }

    @Override
    public final LoadOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }
}
