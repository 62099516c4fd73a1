package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AMap SDK's device-request codec (InitTask): JSON body, its headers and the answer's data. */
public class RequestCodec {
    public HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }

    /** An empty map gives an empty body, which the caller doesn't send. */
    public String encodeBody(Map<String, String> data) {
        return data == null || data.isEmpty() ? "" : new JSONObject(data).toString();
    }

    /** The answer's "data" text, or null when the answer isn't a JSON object. */
    public static String decodeResponse(Context context, String text) {
        try {
            return new JSONObject(text).optString("data", "");
        } catch (JSONException e) {
            return null;
        }
    }
}
