package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for Glide's ThumbnailQuery for video thumbnails under the reader's name. */
public interface VideoThumbnailQuery {
    Cursor queryVideoThumbnail(Uri uri);
}
