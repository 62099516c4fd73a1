package unnamed;

/** Stand-in for the OSS SDK's OSSProgressCallback (reader name ProgressCallback): bytes done out of the total. */
public interface ProgressCallback {
    void onProgress(Object request, long currentSize, long totalSize);
}
