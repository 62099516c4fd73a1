package unnamed;

import com.google.gson.Gson;

/** Stand-in for Gson toJson (reader name JsonParser.toJson): an object as JSON text, handing on to the served Gson. */
public class JsonParser {
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
