package unnamed;

/**
 * Stand-in for OkGo's ProgressRequestBody (reader name DataSource2): the body's length and the
 * listener told the upload progress.
 */
public class DataSource2 {
    public Object listener;
    public long contentLength = -1L;

    public long getContentLength() {
        return contentLength;
    }
}
