/*
 * Detects at class load whether java.sql.Date exists, and only then publishes the SQL date, time
 * and timestamp adapter factories.
 */
package unnamed;

public abstract class SqlSupport {
    public static final boolean sqlDateAvailable;
    public static AdapterFactory dateAdapter;
    public static AdapterFactory timeAdapter;
    public static AdapterFactory timestampAdapter;

    static {
        boolean x;
        try {
            Class.forName("java.sql.Date");
            x = true;
        } catch (ClassNotFoundException cnfe) {
            x = false;
        }
        sqlDateAvailable = x;
        if (sqlDateAvailable) {
            dateAdapter = SqlDateAdapters.DATE_FACTORY;
            timeAdapter = SqlDateAdapters.TIME_FACTORY;
            timestampAdapter = SqlTimestampAdapter.FACTORY;
        } else {
            // Without java.sql the three factories stay null, so callers must check
            // sqlDateAvailable before using them.
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
