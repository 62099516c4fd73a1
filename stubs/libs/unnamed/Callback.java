package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for OkGo 3.0.4 CacheCall with its no-cache policy (reader name Callback): sends one request on the
 * shared client and hands the converted result to the listener on the main thread through ResponseDispatcher.
 */
public class Callback {
    public final HttpRequest request;
    public final BaseCallback listener;
    /** The same listener under the name the cache policies read (MessageDispatchRunnable 8 and 14). */
    public final BaseCallback callback;
    public Call rawCall;

    public Callback(HttpRequest request, BaseCallback listener) {
        this.request = request;
        this.listener = listener;
        this.callback = listener;
    }

    /** Builds the call; a request that can't be built throws. */
    public void prepareRawCall() {
        rawCall = AppExecutors.instance.getClient().newCall(request.buildRequest());
    }

    public void execute() {
        listener.onStart(request);
        try {
            prepareRawCall();
        } catch (RuntimeException e) {
            deliver(OkGoResponse.error(null, null, e), 1);
            return;
        }
        requestNetworkAsync();
    }

    /** Sends the built call; the outcome goes to the listener on the main thread. */
    public void requestNetworkAsync() {
        rawCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(OkGoResponse.error(call, null, e), 1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // As in OkGo, 404 and 5xx are failures; any other status is handed to the converter.
                if (code == 404 || code >= 500) {
                    response.close();
                    deliver(OkGoResponse.error(call, response, new IllegalStateException("network error! http response code is " + code)), 1);
                    return;
                }
                try {
                    Object body = listener.convertResponse(response);
                    deliver(OkGoResponse.success(body, call, response), 0);
                } catch (Throwable throwable) {
                    deliver(OkGoResponse.error(call, response, throwable), 2);
                }
            }
        });
    }

    private void deliver(OkGoResponse result, int type) {
        new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, result, type));
    }
}
