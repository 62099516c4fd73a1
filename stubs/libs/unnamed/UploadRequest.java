package unnamed;

/**
 * Stand-in for a request message under the reader name UploadRequest (the AMap search worker hands
 * one to ImageCache.upload; the OSS upload task sends one). For OSS: the object's bucket and key,
 * headers, method (1-based: 1 DELETE, 2 GET, 3 HEAD, 4 POST, 5 PUT) and a body from a file or a stream.
 */
public class UploadRequest {
    public String endpoint;
    public String bucketName;
    public String objectKey;
    public java.util.Map headers = new java.util.LinkedHashMap();
    public int method;
    public String uploadFilePath;
    public java.io.InputStream content;
    public long contentLength;
    public boolean checkCrc64;

    /** The object's URL on the endpoint's host with the bucket in front, e.g. https://b.oss.example.com/a%20b/c. */
    public String buildUrl() {
        android.net.Uri uri = android.net.Uri.parse(endpoint);
        return uri.getScheme() + "://" + bucketName + "." + uri.getAuthority() + "/" + android.net.Uri.encode(objectKey, "/");
    }
}
