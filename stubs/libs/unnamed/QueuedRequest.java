package unnamed;

/** Stand-in for OkHttp 3 RealCall.AsyncCall (reader name QueuedRequest): a call waiting in a PermissionRequest's queue. */
public final class QueuedRequest {
    public final RequestHolder call;

    public QueuedRequest(RequestHolder call) {
        this.call = call;
    }
}
