package unnamed;

import android.app.Application;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo 3.0.4 singleton (reader names AppExecutors.instance / INSTANCE, HttpManager.instance): the
 * shared client, the common headers and cancelling calls by tag.
 */
public class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();
    public static final AppExecutors instance = INSTANCE;

    public Application app;
    public HttpClientHolder client;
    public HttpConfig config;

    public OkHttpClient getClient() {
        if (client == null) {
            client = new HttpClientHolder(new HttpClientBuilder());
        }
        return client.okHttpClient;
    }

    /** Cancels the queued and running calls whose tag equals the given one. */
    public void cancel(Object tag) {
        if (tag == null || client == null) {
            return;
        }
        OkHttpClient okHttpClient = client.okHttpClient;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void unregister(Object tag) {
        cancel(tag);
    }
}
