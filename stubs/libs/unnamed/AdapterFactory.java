package unnamed;

import com.google.gson.TypeAdapterFactory;

/**
 * Stand-in for Gson's TypeAdapterFactory under the name the sql-type support uses.
 */
public interface AdapterFactory extends TypeAdapterFactory {
}
