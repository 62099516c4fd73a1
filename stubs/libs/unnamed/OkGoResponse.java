package unnamed;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 3.0.4 model.Response (reader name OkGoResponse): the outcome of one request. The code reads the
 * parsed body as body or data and the failure as exception or error, so each pair holds the same value.
 */
public class OkGoResponse<T> {
    public T body;
    public T data;
    public Throwable exception;
    public Throwable error;
    public Call rawCall;
    public Response rawResponse;

    public static <T> OkGoResponse<T> success(T body, Call rawCall, Response rawResponse) {
        OkGoResponse<T> response = new OkGoResponse<>();
        response.body = body;
        response.data = body;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> OkGoResponse<T> error(Call rawCall, Response rawResponse, Throwable throwable) {
        OkGoResponse<T> response = new OkGoResponse<>();
        response.exception = throwable;
        response.error = throwable;
        response.rawCall = rawCall;
        response.rawResponse = rawResponse;
        return response;
    }
}
