package unnamed;

import android.database.Cursor;

/**
 * Stand-in for Matisse's Album (reader name AlbumItem): an album row of the albums cursor.
 */
public class AlbumItem {
    public String id;
    public String coverPath;
    public String displayName;
    public long count;

    public static AlbumItem fromCursor(Cursor cursor) {
        AlbumItem album = new AlbumItem();
        album.id = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
        album.displayName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
        album.coverPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        album.count = cursor.getLong(cursor.getColumnIndexOrThrow("count"));
        return album;
    }

    public void incrementCount() {
        count++;
    }
}
