package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

/**
 * Stand-in for PictureSelector's LocalMediaPageLoader (reader name MediaQuery): the MediaStore query for the
 * pictures and videos of one album (bucket id, -1 for all), newest first, and the item a row gives.
 */
public class MediaQuery {
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE};

    public final Context context;
    public final SelectorConfig config;

    public MediaQuery(Context context, SelectorConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * The selection here ignores config and always asks for both pictures and videos, while
     * PictureSelector's own loader narrows the media type by the config's choose mode.
     */
    public String getSelection(long bucketId) {
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
        return bucketId == -1 ? selection : selection + " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?";
    }

    public String[] getSelectionArgs(long bucketId) {
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        return bucketId == -1 ? new String[]{image, video} : new String[]{image, video, String.valueOf(bucketId)};
    }

    public String getSortOrder() {
        return MediaStore.Files.FileColumns._ID + " DESC";
    }

    /** The item of the cursor's row: a content Uri as its path from Android Q on, else the file path; null without a file. */
    public MediaItem parseMediaItem(Cursor cursor) {
        String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        if (data == null) {
            return null;
        }
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
        boolean video = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        Uri contentUri = ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        MediaItem item = new MediaItem(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? contentUri.toString() : data, data);
        item.uri = contentUri;
        item.setId(id);
        item.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        item.width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
        item.height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
        item.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)));
        item.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
        item.setBucketId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)));
        item.dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
        item.setDateAddedTime(item.dateAdded);
        return item;
    }
}
