package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.sql.SqlTypesSupport;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for Gson's java.sql.Date and java.sql.Time adapter factories: hands on to the served Gson's own.
 */
public final class SqlDateAdapters implements AdapterFactory {
    public static final AdapterFactory DATE_FACTORY = new SqlDateAdapters(SqlTypesSupport.DATE_FACTORY);
    public static final AdapterFactory TIME_FACTORY = new SqlDateAdapters(SqlTypesSupport.TIME_FACTORY);

    private final TypeAdapterFactory served;

    SqlDateAdapters(TypeAdapterFactory served) {
        this.served = served;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Without java.sql, Gson's factory is null and left unregistered; here create then throws
        // instead.
        return served.create(gson, type);
    }
}
