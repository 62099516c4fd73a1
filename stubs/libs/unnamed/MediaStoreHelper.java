package unnamed;

/** Stand-in for PictureSelector's MediaUtils size check, its MediaStore paging arguments and its extra-folder media. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** Query arguments (Android 11 on): the selection, newest-first order and one page (limit, offset). */
    public static android.os.Bundle createQueryBundle(String selection, String[] selectionArgs, int limit, int offset, String orderBy) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        args.putStringArray(android.content.ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        args.putString(android.content.ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderBy);
        args.putString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT, limit + " offset " + offset);
        return args;
    }

    /** The files in dir as media items, dated by their last change; null when there is no such folder. */
    public static java.util.ArrayList<MediaItem> loadExtraMedia(android.content.Context context, String dir) {
        java.io.File[] files = dir == null ? null : new java.io.File(dir).listFiles();
        if (files == null) {
            return null;
        }
        java.util.ArrayList<MediaItem> items = new java.util.ArrayList<>();
        for (java.io.File file : files) {
            if (file.isFile()) {
                MediaItem item = new MediaItem(file.getAbsolutePath(), file.getAbsolutePath());
                item.dateAdded = file.lastModified() / 1000;
                item.setDateAddedTime(item.dateAdded);
                items.add(item);
            }
        }
        return items;
    }

    /** A long image is more than three times as tall as it is wide. */
    public static boolean isLongImage(int width, int height) {
        return width > 0 && height > 0 && height > width * 3;
    }
}
