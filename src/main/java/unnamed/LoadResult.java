/*
 * Carries either a decoded bitmap with its EXIF data or the exception that stopped loading; the
 * unset side stays null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LoadResult {

    public Bitmap bitmap;
    public ExifInfo exifInfo;

    public Exception error;

    public LoadResult(Bitmap bitmap, ExifInfo exifInfo) {
        this.bitmap = bitmap;
        this.exifInfo = exifInfo;
    }

    public LoadResult(Exception error) {
        this.error = error;
    }

}
