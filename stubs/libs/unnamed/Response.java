package unnamed;

import okhttp3.ResponseBody;

/** Stand-in for OkHttp 3 Response (reader name Response): the served response's code, headers and body as fields. */
public final class Response {
    public final okhttp3.Response response;
    public final int code;
    public final HeaderList headers;
    public final ResponseBody body;

    public Response(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.headers = new HeaderList(response.headers());
        this.body = response.body();
    }

    public String header(String name) {
        return response.header(name);
    }
}
