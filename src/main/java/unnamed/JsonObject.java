package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A small JSON object builder. put takes the value first and the key second; a value may be a String, a number
 * or another JsonObject (nested).
 */
public final class JsonObject {
    private final JSONObject json = new JSONObject();

    public JsonObject put(Object value, String key) {
        try {
            json.put(key, value instanceof JsonObject ? ((JsonObject) value).json : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JsonObject k(Object value, String key) {
        return put(value, key);
    }

    public String toJson() {
        return json.toString();
    }

    public String toJsonString() {
        return toJson();
    }

    public String a() {
        return toJson();
    }

    @Override
    public String toString() {
        return toJson();
    }

    /** The value under key; a nested object comes back as a JsonObject. */
    public Object get(String key) {
        Object value = json.opt(key);
        if (value instanceof JSONObject) {
            JsonObject nested = new JsonObject();
            java.util.Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                String name = keys.next();
                nested.put(((JSONObject) value).opt(name), name);
            }
            return nested;
        }
        return value;
    }

    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
