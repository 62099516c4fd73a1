package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for the crop screen's image-engine callback: receives the loaded bitmap, or null when
 * the load was cleared.
 */
public interface ImageLoadCallback {
    void onBitmapResult(Bitmap bitmap);
}
