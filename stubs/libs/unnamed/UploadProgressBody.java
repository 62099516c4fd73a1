package unnamed;

/**
 * Stand-in for OkGo's ProgressRequestBody (reader name UploadProgressBody): the body's length and the
 * listener told the upload progress.
 */
public class UploadProgressBody {
    public Object listener;
    public long contentLength = -1L;

    public long getContentLength() {
        return contentLength;
    }
}
