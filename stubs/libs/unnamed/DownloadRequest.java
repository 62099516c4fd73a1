package unnamed;

/** Stand-in for the OSS SDK's GetObjectRequest (reader name DownloadRequest): marks a request whose body is downloaded. */
public interface DownloadRequest {
}
