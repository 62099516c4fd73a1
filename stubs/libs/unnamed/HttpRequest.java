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

    // Under the same reader name, the AMap SDK's base HTTP request (TracePointFetchTask): a subclass
    // gives the URL, headers and body; makeRequest POSTs them and hands the answer's text to
    // parseResponse. requestInfo is what the request last sent, for the SDK's logs.
    private static okhttp3.OkHttpClient sdkClient;
    public android.content.Context context;
    public java.io.Serializable query;
    public String requestInfo;

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest(android.content.Context context, java.io.Serializable query) {
        this.context = context;
        this.query = query;
    }

    public String getURL() {
        return url;
    }

    public String getIPV6URL() {
        return UrlUtil.toIPv6Url(getURL());
    }

    /** The request's headers; none here. */
    public Map getRequestHead() {
        return null;
    }

    /** The form parameters; none here. */
    public Map getParams() {
        return null;
    }

    /** The POST body; empty here. */
    public byte[] getEntityBytes() {
        return new byte[0];
    }

    /** The answer as the caller gets it: here the text itself. */
    public Object parseResponse(String body) {
        return body;
    }

    public Object makeRequest() throws TraceException {
        synchronized (HttpRequest.class) {
            if (sdkClient == null) {
                sdkClient = new okhttp3.OkHttpClient();
            }
        }
        Request.Builder builder = new Request.Builder().url(getURL());
        Map head = getRequestHead();
        if (head != null) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) head.entrySet()) {
                builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        byte[] body = getEntityBytes();
        builder.post(RequestBody.create(null, body == null ? new byte[0] : body));
        try (okhttp3.Response response = sdkClient.newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new TraceException("HTTP " + response.code());
            }
            java.io.InputStream in = response.body().byteStream();
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                in = new java.util.zip.GZIPInputStream(in);
            }
            java.io.ByteArrayOutputStream text = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            return parseResponse(text.toString("UTF-8"));
        } catch (java.io.IOException e) {
            throw new TraceException(String.valueOf(e.getMessage()));
        }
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
