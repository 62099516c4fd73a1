package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Stand-in for OkHttp 3 OkHttpClient (reader name HttpClientHolder): the served client built from a HttpClientBuilder. */
public class HttpClientHolder {
    public final OkHttpClient okHttpClient;
    public final PermissionRequest dispatcher = new PermissionRequest();

    public HttpClientHolder(HttpClientBuilder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.interceptors) {
            okBuilder.addInterceptor(interceptor);
        }
        this.okHttpClient = okBuilder.build();
    }
}
