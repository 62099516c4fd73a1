package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for PictureSelector's MediaStore query helper (reader name MediaCursors): a query with Bundle arguments. */
public final class MediaCursors {
    private MediaCursors() {
    }

    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
