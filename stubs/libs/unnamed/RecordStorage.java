package unnamed;

import android.content.Context;

/** Stand-in for the AMap SDK's record store: keeps a value under a key in the record's own preferences file. */
public final class RecordStorage {
    private RecordStorage() {
    }

    public static void put(Context context, DownloadRecord record, String key, String value) {
        String file = record == null || record.getName() == null ? "record_storage" : record.getName();
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
