package unnamed;

import com.google.gson.TypeAdapter;

/** Stand-in for Gson's TypeAdapter under the name TransformFactory makes: writes and reads one type. */
public abstract class ValueAdapter<T> extends TypeAdapter<T> {
}
