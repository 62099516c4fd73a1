/*
 * Loads one page of media rows in the background and hands them to a listener. doInBackground
 * converts the page number into an offset and queries MediaQuery.QUERY_URI. It turns each row into
 * a MediaItem through MediaQuery.parseMediaItem and, for page 1 with sourceId -1, merges and
 * re-sorts extra media from a configured directory. onPostExecute unregisters the task from
 * TaskRunner and passes the items and the hasMore flag to the listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public final class MediaPageTask extends AsyncLoader {
    public final MediaQuery query;
    public final long sourceId;
    public final int pageSize;
    public final int pageNumber;
    public final ToastUtils listener;

    public MediaPageTask(MediaQuery query, long sourceId, int pageSize, int pageNumber, ToastUtils listener) {
        this.query = query;
        this.sourceId = sourceId;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() {
        PageResult result = null;
        MediaQuery query = this.query;
        Context context = query.context;
        Cursor cursor = null;

        try {
            boolean hasMore = false;
            boolean useSdkQuery = Build.VERSION.SDK_INT >= 30;

            // сначала делаем основной запрос
            int pageSize = this.pageSize;
            int pageNumber = this.pageNumber;
            long sourceId = this.sourceId;
            // Pages are 1-based: page 3 with pageSize 50 gives offset 100, so rows 100 to 149.
            int offset = (pageNumber - 1) * pageSize;
            // From API 30 on, limit and offset go into a query Bundle instead of being appended to
            // the sort order.
            if (useSdkQuery) {
                String selection = query.getSelection(sourceId);
                String[] selectionArgs = query.getSelectionArgs(sourceId);
                String orderBy = query.getSortOrder();
                Bundle args = MediaStoreHelper.createQueryBundle(selection, selectionArgs, pageSize, offset, orderBy);
                ContentResolver resolver = context.getContentResolver();
                cursor = MediaCursors.query(resolver, MediaQuery.QUERY_URI, MediaQuery.PROJECTION, args);
            } else {
                // pageNumber -1 drops the limit clause and loads every matching row; otherwise the
                // order becomes e.g. "<order> limit 50 offset 100".
                String orderBy = pageNumber == -1 ? query.getSortOrder() : query.getSortOrder() + " limit " + pageSize + " offset " + offset;
                ContentResolver resolver = context.getContentResolver();
                cursor = resolver.query(MediaQuery.QUERY_URI, MediaQuery.PROJECTION, query.getSelection(sourceId), query.getSelectionArgs(sourceId), orderBy);
            }

            if (cursor != null) {
                ArrayList<MediaItem> list = new ArrayList<>();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        MediaItem m = query.parseMediaItem(cursor);
                        if (m != null) {
                            list.add(m);
                        }
                    } while (cursor.moveToNext());
                }

                // Extra media is merged only into the first page, and the whole page is then
                // re-sorted with SortComparator(1).
                if (sourceId == -1 && pageNumber == 1) {
                    ArrayList<MediaItem> extraLibs = MediaStoreHelper.loadExtraMedia(context, query.config.extraMediaDir);
                    if (extraLibs != null) {
                        list.addAll(extraLibs);
                        SortComparator sort = new SortComparator(1);
                        Collections.sort(list, sort);
                    }
                }

                // hasMore is true whenever this page returned any row, even fewer than pageSize,
                // so the caller learns the end only from a later empty page.
                hasMore = cursor.getCount() > 0;
                result = new PageResult();
                result.hasMore = hasMore;
                result.items = list;
            } else {
                result = new PageResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("pb0", "loadMedia Page Data Error: " + e.getMessage());
            // Query failures are logged and reported as an empty PageResult rather than thrown.
            result = new PageResult();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        PageResult result = (PageResult) obj;
        // Unregistered from TaskRunner before the listener runs; null items arrive as an empty
        // list.
        TaskRunner.remove(this);
        ArrayList<MediaItem> media = result.items;
        if (media == null) {
            media = new ArrayList<>();
        }

        listener.onMediaLoaded(media, result.hasMore);
    }
}
