package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo 3.0.4 Request / GetRequest (reader name HttpRequest): url, tag, headers and parameters of one
 * request; this base sends a GET with the parameters in the query, FormBody a POST with a body.
 */
public class HttpRequest {
    public String url;
    public Object tag;
    public final HttpConfig headers = new HttpConfig();
    public final RequestParams params = new RequestParams();
    public String cacheKey;
    public CacheMode cacheMode = CacheMode.NETWORK;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void addParams(Map params) {
        this.params.put(params);
    }

    public void execute(BaseCallback callback) {
        new Callback(this, callback).execute();
    }

    public RequestBody buildBody() {
        return null;
    }

    public Request prepareRequest(RequestBody body) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : (Iterable<Map.Entry<String, List<String>>>) params.urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder();
        copyHeaders(builder, headers);
        return builder.get().url(urlBuilder.build()).tag(tag).build();
    }

    public Request buildRequest() {
        return prepareRequest(buildBody());
    }

    /** The client's common headers first, then the request's own, which win on a clash. */
    public static void copyHeaders(Request.Builder builder, HttpConfig headers) {
        HttpConfig common = AppExecutors.instance.config;
        if (common != null) {
            for (Map.Entry<String, String> entry : common.headersMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
    }
}
