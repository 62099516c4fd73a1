package unnamed;

import android.content.Context;

/**
 * Stand-in for xUtils3 DbManager.DaoConfig (reader name DbConfig): where the app's local database ("xUtils.db") lives: the application context.
 */
public final class DbConfig {
    public Context context;
}
