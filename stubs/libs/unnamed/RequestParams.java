package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Stand-in for OkGo 3.0.4 HttpParams (reader name RequestParams): text parameters and file parts of a request,
 * each name holding its values in the order they were added.
 */
public class RequestParams {
    public static final MediaType DEFAULT_FILE_TYPE = MediaType.parse("application/octet-stream");

    /** name -> List of String values (raw, as the request classes read it) */
    public final LinkedHashMap urlParams = new LinkedHashMap();
    /** name -> List of FileParam */
    public final LinkedHashMap fileParams = new LinkedHashMap();

    public RequestParams() {
    }

    public void put(Map<?, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            String key = String.valueOf(entry.getKey());
            List<String> values = (List<String>) urlParams.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(String.valueOf(entry.getValue()));
        }
    }

}
