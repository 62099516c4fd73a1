package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

/**
 * Stand-in for Glide's bitmap resources under one reader name (ResourceDrawable): built from a bitmap resource
 * it is a lazy BitmapDrawable resource (Glide's LazyBitmapDrawableResource); ByteCompressor builds the bitmap form.
 */
public final class ResourceDrawable implements Resource {
    private final Resource delegate;

    public ResourceDrawable(Resources resources, Resource bitmapResource) {
        this(LazyBitmapDrawableResource.obtain(resources, bitmapResource));
    }

    ResourceDrawable(Resource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Class getResourceClass() {
        return delegate.getResourceClass();
    }

    @Override
    public Object get() {
        return delegate.get();
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public void recycle() {
        delegate.recycle();
    }
}
