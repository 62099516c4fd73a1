package unnamed;

import android.net.Uri;

/** Stand-in for uCrop's BitmapCropCallback (the crop is written or failed) under the reader's name. */
public interface CaptureListener {
    void onCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onError(Throwable t);
}
