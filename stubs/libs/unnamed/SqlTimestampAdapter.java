package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;

/**
 * Stand-in for Gson's java.sql.Timestamp adapter factory: hands on to the served Gson's own.
 */
public final class SqlTimestampAdapter {
    public static final AdapterFactory FACTORY = new SqlDateAdapters(SqlTypesSupport.TIMESTAMP_FACTORY);

    private SqlTimestampAdapter() {
    }
}
