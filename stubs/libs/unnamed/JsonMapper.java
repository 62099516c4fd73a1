package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Stand-in for Gson (reader name JsonMapper.DEFAULT): reads one value of a type from a JsonInput. */
public class JsonMapper {
    public static final JsonMapper DEFAULT = new JsonMapper();
    public final Gson gson = new Gson();

    public Object read(JsonInput in, Type type) {
        try {
            return gson.fromJson(in, type);
        } catch (JsonParseException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }
}
