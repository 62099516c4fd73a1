package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Stand-in for Gson (reader name GsonParser): reads JSON text into a class, handing on to the served Gson. */
public class GsonParser implements JsonConverter {
    public final Gson gson = new Gson();

    public <T> T fromJson(Class<T> cls, String json) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            throw new WrappedException(e.getMessage(), e);
        }
    }

    public <T> T parse(Class<T> cls, String json) {
        return fromJson(cls, json);
    }
}
