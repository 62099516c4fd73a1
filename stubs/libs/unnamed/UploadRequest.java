package unnamed;

/**
 * Stand-in for a request message under the reader name UploadRequest (the AMap search worker hands
 * one to ImageCache.upload; the OSS upload task sends one).
 */
public class UploadRequest {
}
