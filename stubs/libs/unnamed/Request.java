package unnamed;

import java.util.Map;

/** Stand-in for OkHttp 3 Request (reader name Request): the served request with its method and tags as fields. */
public final class Request {
    public final okhttp3.Request request;
    public final String method;
    public final Map<Class<?>, Object> tags;

    public Request(okhttp3.Request request, Map<Class<?>, Object> tags) {
        this.request = request;
        this.method = request.method();
        this.tags = tags;
    }
}
