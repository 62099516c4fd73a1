package unnamed;

import okhttp3.RequestBody;

/** Stand-in for OkHttp 3's Util (reader name HttpUtils): the empty request body. */
public final class HttpUtils {
    public static final RequestBody EMPTY_BODY = RequestBody.create(null, new byte[0]);

    private HttpUtils() {
    }
}
