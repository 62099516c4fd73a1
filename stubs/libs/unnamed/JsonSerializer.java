package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for fastjson JSONSerializer (reader name JsonSerializer): holds the writer and writes
 * other values through the served fastjson.
 */
public class JsonSerializer {
    public final JsonWriter writer;
    public final JsonWriter out;

    public JsonSerializer(JsonWriter writer) {
        this.writer = writer;
        this.out = writer;
    }

    public void writeNull() {
        writer.writeNull();
    }

    public void writeObject(Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            writer.write(JSON.toJSONString(value));
        }
    }

    @Override
    public String toString() {
        return writer.toString();
    }
}
