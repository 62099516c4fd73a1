package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the AMap SDK's HTTP client (InitTask): POSTs a request's body with its headers over
 * OkHttp. A request with no address fails with an IOException.
 */
public class HttpClient {
    private static OkHttpClient client;

    public static synchronized void prepare() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public static HttpResponse execute(HttpRequest request) throws IOException {
        prepare();
        if (request.url == null) {
            throw new IOException("no address for this request");
        }
        String url = request.protocol == HttpProtocol.HTTPS && request.url.startsWith("http://")
                ? "https://" + request.url.substring("http://".length()) : request.url;
        Request.Builder builder = new Request.Builder().url(url);
        if (request.headers != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) request.headers.entrySet()) {
                builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        builder.post(RequestBody.create(null, request.body == null ? new byte[0] : request.body));
        int attempts = request.degradeAbility == DegradeAbility.SINGLE ? 1 : 2;
        for (int attempt = 1; ; attempt++) {
            try (Response response = client.newCall(builder.build()).execute()) {
                HttpResponse result = new HttpResponse();
                result.code = response.code();
                result.data = response.body() == null ? new byte[0] : response.body().bytes();
                return result;
            } catch (IOException e) {
                if (attempt >= attempts) {
                    throw e;
                }
            }
        }
    }

    /** The AMap SDK's request (InitTask imports it under the reader name HttpRequest): address, body, headers. */
    public static class HttpRequest {
        public String url;
        public byte[] body;
        public HashMap headers;
        public DegradeAbility degradeAbility = DegradeAbility.NORMAL;
        public HttpProtocol protocol = HttpProtocol.HTTP;

        public void setDegradeAbility(DegradeAbility degradeAbility) {
            this.degradeAbility = degradeAbility;
        }

        public void setHttpProtocol(HttpProtocol protocol) {
            this.protocol = protocol;
        }
    }
}
