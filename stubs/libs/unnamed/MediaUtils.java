package unnamed;

import com.luck.picture.lib.config.PictureMimeType;

/** Stand-in for PictureSelector's PictureMimeType checks: whether a mime type is an image or a video. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static boolean isImage(String mimeType) {
        return PictureMimeType.isHasImage(mimeType);
    }

    public static boolean isVideo(String mimeType) {
        return PictureMimeType.isHasVideo(mimeType);
    }
}
