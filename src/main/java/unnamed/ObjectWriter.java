/*
 * Contract for writing one value as JSON through a serializer, given its field name, declared type
 * and feature bits.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public interface ObjectWriter {
    void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
