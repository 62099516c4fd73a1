package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

/**
 * Stand-in for xUtils3 DbManager: the app's local database "xUtils.db", opened once per name (daoMap). dropDb removes every table
 * so a database of an unknown version starts empty.
 */
public final class DbManager {
    public static final HashMap daoMap = new HashMap();
    public final SQLiteDatabase database;

    public DbManager(DbConfig config) {
        database = config.context.openOrCreateDatabase("xUtils.db", 0, null);
    }

    public void dropDb() throws DbException {
        try (Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null)) {
            while (cursor.moveToNext()) {
                database.execSQL("DROP TABLE IF EXISTS \"" + cursor.getString(0).replace("\"", "\"\"") + "\"");
            }
        } catch (SQLException e) {
            throw new DbException("drop tables failed", e);
        }
    }
}
