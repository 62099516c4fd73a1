package unnamed;

import okhttp3.Response;

/**
 * Stand-in for OkGo 3.0.4 AbsCallback (reader name BaseCallback): convertResponse runs on the network thread,
 * the other methods on the main thread, in the order onStart, onSuccess or onError, onFinish.
 */
public abstract class BaseCallback<T> {
    public void onStart(HttpRequest request) {
    }

    public abstract void onSuccess(OkGoResponse<T> response);

    public void onCacheSuccess(OkGoResponse<T> response) {
    }

    public void onError(OkGoResponse<T> response) {
    }

    public void onFinish() {
    }

    public abstract T convertResponse(Response response) throws Throwable;
}
