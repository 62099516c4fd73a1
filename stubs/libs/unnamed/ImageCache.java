package unnamed;

/**
 * Stand-in for the holder the captcha manager keeps its result handler in.
 */
public class ImageCache {
    public Object handler;
    /** As the AMap search worker (DispatchRunnable2 26): the screen that asked. */
    public Object owner;

    /** The AMap search service is not part of this build: a search fails as a network error would. */
    public UploadResponse upload(UploadRequest request) throws UploadException {
        throw new UploadException("AMap search service unavailable", 1806);
    }
}
