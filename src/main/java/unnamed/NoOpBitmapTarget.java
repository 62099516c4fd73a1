package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap target whose callback does nothing, so delivered bitmaps are discarded.
 */
public final class NoOpBitmapTarget extends BitmapTarget {

    public NoOpBitmapTarget() {
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
    }
}
