package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Stand-in for PictureSelector's LocalMedia (reader name MediaItem): a picked picture or video by
 * its path (a content Uri from Android Q on), its file path, and when it was added (seconds).
 */
public class MediaItem extends LocalMedia {
    public String path;
    public String realPath;
    /** The item's mime type (image/..., video/...), as the picker's result listeners read it. */
    public String mimeType;
    public long dateAdded;
    /** The item's content Uri, as a Matisse page opens it. */
    public android.net.Uri uri;
    /** The crop size and the picture size, as the preview page reads them. */
    public int cropWidth;
    public int cropHeight;
    public int width;
    public int height;

    public MediaItem(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    /** Whether the picture was cropped (LocalMedia's isCut). */
    public boolean isCropped() {
        return isCut();
    }
}
