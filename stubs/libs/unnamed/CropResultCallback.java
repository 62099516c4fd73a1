package unnamed;

import android.net.Uri;

/** Stand-in for uCrop's BitmapCropCallback under the reader's names: the crop was written (offsets and size) or failed. */
public interface CropResultCallback {
    void onCropFinished(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropError(Throwable t);
}
