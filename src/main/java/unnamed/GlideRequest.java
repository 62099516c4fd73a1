/*
 * Narrows the return type of TargetRequest's builder methods to GlideRequest so call chains keep
 * this subtype. Most methods delegate to the superclass and cast the result, so each relies on the
 * superclass returning a GlideRequest. The three load methods set model and isModelSet themselves
 * and return this. clone, copyForBuild and copyBuilder all produce their copy through
 * super.copyBuilder.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class GlideRequest extends TargetRequest {
    public GlideRequest(com.bumptech.glide.Glide glide, RequestBuilderBase requestBuilderBase, Class cls, Context context) {
        // Passes every argument to TargetRequest unchanged.
        super(glide, requestBuilderBase, cls, context);
    }

    @Override
    public final LoadOptions apply(LoadOptions options) {
        // Calls the same superclass method as applyOptionsCopy, so both entry points behave the
        // same.
        return (GlideRequest) super.applyOptionsCopy(options);
    }

    @Override
    public final LoadOptions asType(Class cls) {
        return (GlideRequest) super.asType(cls);
    }

    @Override
    public final LoadOptions copyWithDefaults() {
        return (GlideRequest) super.copyWithDefaults();
    }

    @Override
    public final LoadOptions dontAnimate(boolean z) {
        return (GlideRequest) super.dontAnimate(z);
    }

    @Override
    public final LoadOptions timeout(int i) {
        return (GlideRequest) super.timeout(i);
    }

    @Override
    public final LoadOptions transform(TransformSpec spec) {
        return (GlideRequest) super.transform(spec);
    }

    @Override
    public final LoadOptions transitionCopy(ImageTransformation imageTransformation) {
        // Goes through applyTransformation with true as its second argument, not through a
        // superclass method of the same name.
        return (GlideRequest) applyTransformation(imageTransformation, true);
    }

    @Override
    public final LoadOptions centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @Override
    public final LoadOptions circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @Override
    public final LoadOptions diskCacheStrategy(CacheStrategy cacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final LoadOptions encodeFormat(PixelFormatSetting format) {
        // The format is stored as an ordinary option under PixelFormatSetting.OPTION, through this
        // class's own setOption.
        return (GlideRequest) setOption(PixelFormatSetting.OPTION, format);
    }

    @Override
    public final LoadOptions fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public final LoadOptions copyOptions() {
        return (GlideRequest) super.copyOptions();
    }

    @Override
    public final LoadOptions override(int width, int height) {
        // Width and height are passed through as given, with no checks here.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public final LoadOptions placeholder(int i) {
        return (GlideRequest) super.placeholder(i);
    }

    @Override
    public final LoadOptions signature(SignatureKey key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public final LoadOptions setOption(OptionKey key, Object obj) {
        return (GlideRequest) super.setOption(key, obj);
    }

    @Override
    public final LoadOptions setPlaceholderDrawable(Drawable drawable) {
        return (GlideRequest) super.setPlaceholderDrawable(drawable);
    }

    @Override
    public final TargetRequest copyBuilder() {
        return (GlideRequest) super.copyBuilder();
    }

    @Override
    public final TargetRequest applyOptionsInternal(LoadListener listener) {
        return (GlideRequest) super.applyOptionsInternal(listener);
    }

    @Override
    public final TargetRequest applyOptionsCopy(LoadOptions options) {
        return (GlideRequest) super.applyOptionsCopy(options);
    }

    @Override
    public final TargetRequest loadResourceId(Integer num) {
        return (GlideRequest) super.loadResourceId(num);
    }

    @Override
    public final TargetRequest loadModel(Object obj) {
        // Sets the model on this instance instead of a copy and returns this; loadUri and
        // loadString do the same.
        this.model = obj;
        isModelSet = true;
        return this;
    }

    @Override
    public final TargetRequest loadUri(Uri uri) {
        this.model = uri;
        isModelSet = true;
        return this;
    }

    @Override
    public final TargetRequest loadString(String str) {
        this.model = str;
        isModelSet = true;
        return this;
    }

    @Override
    public final TargetRequest applyRequestOptions(LoadListener listener) {
        // The superclass's return value is ignored, and this instance is returned.
        super.applyRequestOptions(listener);
        return this;
    }

    @Override
    public final Object clone() {
        // Copies through copyBuilder rather than Object.clone.
        return (GlideRequest) super.copyBuilder();
    }

    @Override
    public final LoadOptions copyForBuild() {
        return (GlideRequest) super.copyBuilder();
    }
}
