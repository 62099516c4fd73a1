package unnamed;

import okhttp3.ResponseBody;

/** Stand-in for a progress-reporting response body (reader name ProgressBody): the body, its key and the listener told of its progress. */
public class ProgressBody {
    public final Object key;
    public final ResponseBody responseBody;
    public final ProgressListener listener;

    public ProgressBody(Object key, ResponseBody responseBody, ProgressListener listener) {
        this.key = key;
        this.responseBody = responseBody;
        this.listener = listener;
    }
}
