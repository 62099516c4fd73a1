package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the AMap SDK's SQLite open helper: creates the tables its DbConfig lists; on a
 * version change it keeps existing tables and creates missing ones.
 */
public class DbHelper extends SQLiteOpenHelper {
    public DbConfig config;

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (config != null) {
            for (String sql : config.createSql) {
                db.execSQL(sql.replaceFirst("(?i)^CREATE TABLE (?!IF NOT EXISTS)", "CREATE TABLE IF NOT EXISTS "));
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
