/*
 * Lets a transformation written for bitmap-backed resources run on a Drawable resource. The
 * drawable is converted to a bitmap-backed ResourceDrawable at the requested size, passed through
 * the wrapped transformation, and wrapped again. Equality, hash and disk-cache key come only from
 * the wrapped transformation, so two instances that differ only in isRequired count as the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class DrawableBitmapTransform implements ImageTransformation {
    public final boolean isRequired;
    public final ImageTransformation wrapped;

    public DrawableBitmapTransform(ImageTransformation wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransform) {
            return this.wrapped.equals(((DrawableBitmapTransform) o).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override // unnamed.ImageTransformation
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable) resource.get();
        ResourceDrawable converted = ByteCompressor.toResourceDrawable(bitmapPool, drawable, i, i2);
        // A failed conversion leads to an error when isRequired is set; otherwise the input
        // resource is returned untouched.
        if (converted == null) {
            if (this.isRequired) {
                EasingInterpolator.throwIllegalArgumentPair(drawable, "Unable to convert ", " to a Bitmap");
                return null;
            }
            return resource;
        }
        Resource transformed = this.wrapped.transform(context, converted, i, i2);
        // If the wrapped step hands back the converted resource itself, nothing changed, so that
        // intermediate is recycled and the caller's original resource is returned instead of a new
        // wrapper.
        if (transformed.equals(converted)) {
            transformed.recycle();
            return resource;
        }
        return new ResourceDrawable(context.getResources(), transformed);
    }

    @Override // unnamed.ImageTransformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
