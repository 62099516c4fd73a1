package unnamed;

import android.content.Context;

/**
 * Stand-in for xUtils3 DbManager.DaoConfig (reader name DbConfig): where the app's local database ("xUtils.db") lives: the application context.
 */
public final class DbConfig {
    public Context context;
    public String dbName = "xUtils.db";
    public int dbVersion = 1;
    /** CREATE TABLE statements that DbHelper runs when the database is first made. */
    public final java.util.ArrayList<String> createSql = new java.util.ArrayList<>();

    public String getDatabaseName() {
        return dbName;
    }

    public int getVersion() {
        return dbVersion;
    }
}
