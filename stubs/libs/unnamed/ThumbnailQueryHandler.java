package unnamed;

import android.database.Cursor;
import android.net.Uri;

/** Stand-in for Glide's ThumbnailQuery: the MediaStore thumbnail rows of a content Uri. */
public interface ThumbnailQueryHandler {
    Cursor queryThumbnail(Uri uri);
}
