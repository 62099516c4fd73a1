package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Stand-in for Gson JsonReader (reader name JsonInput): reads JSON from a UTF-8 stream, handing on to the served Gson. */
public class JsonInput extends JsonReader {
    public JsonInput(InputStream in) {
        super(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
