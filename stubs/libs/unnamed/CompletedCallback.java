package unnamed;

/** Stand-in for the OSS SDK's OSSCompletedCallback (reader name CompletedCallback): one request's result or failure. */
public interface CompletedCallback {
    void onSuccess(TaskRequest request, Object result);

    void onFailure(TaskRequest request, ClientException clientException, ServiceException serviceException);
}
