package unnamed;

/**
 * Stand-in for the AMap search SDK's result (reader name UploadResponse): the parsed reply.
 */
public class UploadResponse {
    public Object result;
}
