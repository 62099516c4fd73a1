/*
 * Background task that finds a pending request by key in SdkInitializer.pendingRequests, runs it
 * through SdkInitializer.execute with this task's session, source and channel, and hands the
 * response to the request's listener.
 */
package unnamed;

public final class LookupTask extends CancelableTask {

    public final String taskKey;
    public final String sessionId;
    public final String source;
    public final String channel;

    public LookupTask(String tkey, String sessionId, String source, String channel) {

        taskKey = tkey;
        this.sessionId = sessionId;
        this.source = source;
        this.channel = channel;
    }

    @Override
    public final void runTask() {
        PendingRequest flow = (PendingRequest) SdkInitializer.pendingRequests.get(taskKey);
        // A key with no pending entry makes the run do nothing.
        if (flow != null) {
            ResultListener listener = flow.listener;
            DownloadRecord info = flow.record;
            String url = flow.url;

            ResponseData result = SdkInitializer.execute(SdkInitializer.context,
                                info, url, null, sessionId, source, channel);
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }

}
