package unnamed;

import android.os.Build;

/**
 * Stand-in for PictureSelector's SDK version check: whether media paths are content Uris (Android Q on).
 * Also Glide's DrawableToBitmapConverter, called under the same name (toResourceDrawable).
 */
public final class ByteCompressor {
    private ByteCompressor() {
    }

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * A bitmap resource for the drawable: a BitmapDrawable's own bitmap (not recycled into the pool), else the
     * drawable drawn at width x height (its own size for Target.SIZE_ORIGINAL) into a pooled bitmap; null when
     * no size is known.
     */
    public static ResourceDrawable toResourceDrawable(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
            android.graphics.drawable.Drawable drawable, int width, int height) {
        drawable = drawable.getCurrent();
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            return bitmap == null ? null : new ResourceDrawable(new com.bumptech.glide.load.resource.SimpleResource<>(bitmap));
        }
        int targetWidth = width == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? drawable.getIntrinsicWidth() : width;
        int targetHeight = height == com.bumptech.glide.request.target.Target.SIZE_ORIGINAL ? drawable.getIntrinsicHeight() : height;
        if (targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }
        android.graphics.Bitmap bitmap = pool.get(targetWidth, targetHeight, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(canvas);
        canvas.setBitmap(null);
        return new ResourceDrawable(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, pool));
    }

    public static boolean isSupported() {
        return isAtLeastQ();
    }
}
