package unnamed;

import okhttp3.Response;

/** Stand-in for OkGo 3.0.4 convert.Converter (reader name ResponseConverter): turns a raw response into a value. */
public interface ResponseConverter {
    Object convertResponse(Response response) throws Throwable;
}
