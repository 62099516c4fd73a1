package unnamed;

/**
 * Stand-in for the crop library's EXIF summary of a loaded image: its orientation tag, the
 * rotation in degrees and the mirror factor.
 */
public class ExifInfo {
    public int exifOrientation;
    public int exifDegrees;
    public int exifTranslation;

    public ExifInfo(int exifOrientation, int exifDegrees, int exifTranslation) {
        this.exifOrientation = exifOrientation;
        this.exifDegrees = exifDegrees;
        this.exifTranslation = exifTranslation;
    }
}
