package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Stand-in for OkHttp 3 OkHttpClient.Builder as OkGo 3.0.4 fills it (reader name HttpClientBuilder): interceptors and
 * timeouts in milliseconds, 60 s each by default.
 */
public class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public long connectTimeout = 60000;
    public long readTimeout = 60000;
    public long writeTimeout = 60000;

    public HttpClientBuilder() {
    }

    /** A builder holding the client's interceptors and timeouts. */
    public HttpClientBuilder(HttpClientHolder client) {
        interceptors.addAll(client.okHttpClient.interceptors());
        connectTimeout = client.okHttpClient.connectTimeoutMillis();
        readTimeout = client.okHttpClient.readTimeoutMillis();
        writeTimeout = client.okHttpClient.writeTimeoutMillis();
    }
}
