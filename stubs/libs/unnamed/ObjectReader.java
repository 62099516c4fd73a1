package unnamed;

import java.lang.reflect.Type;

/** Stand-in for fastjson ObjectDeserializer (reader name ObjectReader): reads one value. */
public interface ObjectReader {
    Object read(JsonReader reader, Type fieldType, Object fieldName);

    int getFastMatchToken();
}
