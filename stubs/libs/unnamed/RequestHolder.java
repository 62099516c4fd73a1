package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Stand-in for OkHttp 3 RealCall (reader name RequestHolder): one call of the served client;
 * transmitter.canceled tells whether it was cancelled.
 */
public final class RequestHolder {
    public final Request request;
    public final Call call;
    public final Transmitter transmitter = new Transmitter();
    private final HttpClientHolder client;

    private RequestHolder(HttpClientHolder client, Request request) {
        this.client = client;
        this.request = request;
        this.call = client.okHttpClient.newCall(request.request);
    }

    public static RequestHolder create(HttpClientHolder client, Request request) {
        return new RequestHolder(client, request);
    }

    public Response execute() throws IOException {
        client.dispatcher.executed(this);
        try {
            return new Response(call.execute());
        } finally {
            client.dispatcher.finished(this);
            // A cancel made directly on call shows up in canceled only here, unlike OkHttp's
            // Transmitter, which sees it at once.
            transmitter.canceled = call.isCanceled();
        }
    }

    public void cancel() {
        transmitter.canceled = true;
        call.cancel();
    }

    public static final class Transmitter {
        public volatile boolean canceled;
    }
}
