package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.util.Map;

/**
 * Stand-in for fastjson DefaultJSONParser (reader name JsonReader): parses JSON text through the
 * served parser; the lexer shares its position.
 */
public class JsonReader {
    public final DefaultJSONParser parser;
    public final JsonLexer lexer;

    public JsonReader(String text) {
        this.parser = new DefaultJSONParser(text);
        this.lexer = new JsonLexer(parser.lexer);
    }

    public Object parse(Object fieldName) {
        Object value = parser.parse(fieldName);
        lexer.token = parser.lexer.token();
        return value;
    }

    public JsonObject parseObject() {
        JSONObject object = parser.parseObject();
        lexer.token = parser.lexer.token();
        return toJsonObject(object);
    }

    private static JsonObject toJsonObject(Map<String, Object> map) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            result.put(value instanceof Map ? toJsonObject((Map<String, Object>) value) : value, entry.getKey());
        }
        return result;
    }
}
